/*
 * Gson model of the status-list reply: StatusData entries under "data", plus GenericResponse's
 * status code and nullable system message.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceStatusResBody(
    @SerializedName("data") val data: List<StatusData>,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
