package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * The main-server session id saved at login; validate-session and logout both send it.
 */
data class ValidateSessionReqBody(
    @SerializedName("Session_Id")
    val sessionId: String
) : BaseRequestBody
