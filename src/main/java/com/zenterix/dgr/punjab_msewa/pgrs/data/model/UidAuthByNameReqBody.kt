/*
 * Request body that pairs an Aadhaar number with a name and serializes them under the capitalized
 * keys Aadhaar and Name.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class UidAuthByNameReqBody(
        @SerializedName("Aadhaar")
        var aadhaar:String,
        @SerializedName("Name")
        var name:String
): BaseRequestBody
