/*
 * Gson model of the state-list reply: StateDataItem entries under "data", plus GenericResponse's
 * status code and system message.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceStateResBody(
    @SerializedName("data") val data: List<StateDataItem>,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
