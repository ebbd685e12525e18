/*
 * JSON body for SsoApi.validateOtp: Gson writes mobileOtp under the key "Otp" and ssoId under
 * "Sso_Id".
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SSOValidateReqBody(
    @SerializedName("Otp") val mobileOtp: String,
    @SerializedName("Sso_Id") val ssoId: String

) : BaseRequestBody
