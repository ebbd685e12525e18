/*
 * Gson-mapped response carrying a nullable list of town or city items plus the response and
 * sys_message fields GenericResponse requires.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceTownResBody(
    @SerializedName("data") val data: List<TownCityDataItem>?,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
): GenericResponse
