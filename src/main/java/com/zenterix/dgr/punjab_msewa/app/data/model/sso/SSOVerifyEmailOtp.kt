/*
 * JSON body for SsoApi.verifyEmailOtp: Gson writes the emailed OTP under "email_otp" and token
 * under "verification_token".
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SSOVerifyEmailOtp(
    @SerializedName("email_otp") val emailOtp: String,
    @SerializedName("verification_token") val token: String

) : BaseRequestBody
