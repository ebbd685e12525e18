/*
 * Login request body that Gson serializes with the user name under the key User_name, typed as a
 * BaseRequestBody.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SSOLoginReqBody(@SerializedName("User_name") val userName :String) : BaseRequestBody
