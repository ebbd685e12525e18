/*
 * Payload inside SSOLoginResBody, holding one string under the key info.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName

data class SSOLoginResData(@SerializedName("info") val info:String)
