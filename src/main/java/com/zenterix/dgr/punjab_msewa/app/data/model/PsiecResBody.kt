/*
 * Wraps a PsiecData list with the response code and sys_message text that GenericResponse exposes,
 * each bound to its JSON key.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class PsiecResBody(
    @SerializedName("data")
    val data: List<PsiecData>,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String
) : GenericResponse
