/*
 * Gson-mapped login reply whose message and status fulfil SSOResponse, plus an extra code; data is
 * nullable, so callers must handle a missing SSOLoginResData.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.SSOResponse

data class SSOLoginResBody (
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: SSOLoginResData?,
    @SerializedName("message") override val message: String,
    @SerializedName("status") override val status: Boolean
): SSOResponse
