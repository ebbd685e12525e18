/*
 * Maps a JSON reply listing HistoryDetailDataI entries under "data", with the "response" integer
 * and nullable "sys_message" implementing GenericResponse's two properties.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceHistoryDetailResBody (
        @SerializedName("data")
        val data: List<HistoryDetailDataI>,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
