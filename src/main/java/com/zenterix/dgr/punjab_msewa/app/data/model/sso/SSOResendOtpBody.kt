/*
 * Resend-OTP request body; its key is Encrypted_sso_id with a capital E, and type becomes "SSOID"
 * when omitted.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SSOResendOtpBody (@SerializedName("Encrypted_sso_id") val ssoId : String,
                             @SerializedName("Otp_type") val type : String = "SSOID"
) : BaseRequestBody
