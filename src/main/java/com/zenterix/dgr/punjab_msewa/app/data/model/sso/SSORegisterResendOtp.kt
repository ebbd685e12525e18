/*
 * Resend-OTP payload keyed Otp_type and encrypted_sso_id, with no default type and no
 * BaseRequestBody.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName

data class SSORegisterResendOtp(
    @SerializedName("Otp_type") val otpType : String,
    @SerializedName("encrypted_sso_id") val ssoId : String
)
