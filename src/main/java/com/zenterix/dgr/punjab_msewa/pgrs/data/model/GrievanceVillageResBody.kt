/*
 * Gson-mapped response holding a nullable list of village items alongside the response code and
 * sys_message required by GenericResponse.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceVillageResBody(
    @SerializedName("data") val data: List<VillageDataItem>?,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
): GenericResponse
