/*
 * Gson-mapped attendance response that pairs a list of MarkedAttendance records and an integer
 * data1 with the response code and system message required by GenericResponse.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class ViewAttendanceResBody(
    @SerializedName("data1")
    val data1: Int,
    @SerializedName("data")
    val data: List<MarkedAttendance>,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String
) : GenericResponse
