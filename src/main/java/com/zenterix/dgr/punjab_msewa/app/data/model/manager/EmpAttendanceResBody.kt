/*
 * Manager-side attendance response: data holds StaffAttendance rows and data1 holds Monthly
 * entries, alongside GenericResponse's code and message.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

/**
 * Unlike the employee-side response, sysMessage is nullable here, so callers must handle a missing
 * message.
 */
data class EmpAttendanceResBody(
    @SerializedName("data")
    val data: List<StaffAttendance>,
    @SerializedName("data1")
    val data1: List<Monthly>,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String?
) : GenericResponse
