/*
 * Gson model of the tehsil-list reply: TehsilDataItem entries under "data", plus GenericResponse's
 * status code and nullable system message.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceTehsilResBody(
    @SerializedName("data") val data: List<TehsilDataItem>,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
