/*
 * Gson-mapped SSOResponse whose data is a plain nullable string rather than an object; data is a
 * var, so it can be replaced after parsing.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.SSOResponse

data class SSOStringResBody (
    @SerializedName("code") val code: Int,
    @SerializedName("data") var data: String?,
    @SerializedName("message") override val message: String,
    @SerializedName("status") override val status: Boolean
): SSOResponse
