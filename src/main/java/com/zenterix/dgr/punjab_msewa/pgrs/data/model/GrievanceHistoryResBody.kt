/*
 * Maps a JSON reply listing HistoryData entries under "data", and fills GenericResponse's
 * "response" code and nullable "sys_message" from the matching JSON keys.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceHistoryResBody (
        @SerializedName("data")
        val data: List<HistoryData>,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
