/*
 * Models a Gson-read listing of leave records, along with total, balance and availed figures that
 * are kept as strings.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

/**
 * Overrides response and sysMessage to satisfy GenericResponse; only data is declared nullable, so
 * callers must handle a missing list.
 */
data class LeaveViewResponse(
    @SerializedName("data") val data: MutableList<LeaveView>?,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String,
    @SerializedName("totalCount") val totalCount: String,
    @SerializedName("balance") val balance: String,
    @SerializedName("availed") val availed: String
) : GenericResponse
