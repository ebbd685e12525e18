/*
 * Wraps a reply listing leave types, exposing response and sysMessage through GenericResponse.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

/**
 * data is nullable, so callers must handle a missing list as well as an empty one.
 */
data class LeaveTypeResponse(
    @SerializedName("data")
    val data: List<LeaveTypeItem>?,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String
) : GenericResponse
