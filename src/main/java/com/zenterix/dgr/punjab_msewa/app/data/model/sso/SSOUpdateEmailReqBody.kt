/*
 * Email-update request body that sends the new email together with its verification_token,
 * serialized as a BaseRequestBody.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SSOUpdateEmailReqBody(
    @SerializedName("email") var email: String,
    @SerializedName("verification_token") var token: String
) : BaseRequestBody
