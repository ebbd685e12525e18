/*
 * Gson response for an attendance query: attendance records under "data", optional site geofences
 * under "data1", plus the shared response code and message.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GetAttendanceResponse(
    @SerializedName("data")
    val data: List<CheckAttendance>,
    @SerializedName("data1")
    val data1: List<GeofenceInfo>?,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String
) : GenericResponse
