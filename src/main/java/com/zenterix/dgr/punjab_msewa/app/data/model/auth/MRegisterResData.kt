/*
 * Describes one registration result row. Every field is a nullable String defaulting to null, so
 * keys missing from the reply stay null.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

import com.google.gson.annotations.SerializedName

data class MRegisterResData(
    @SerializedName("response") var response: String? = null,
    @SerializedName("Session_Id") var sessionId: String? = null,
    @SerializedName("OtpToken") var otpToken: String? = null
)
