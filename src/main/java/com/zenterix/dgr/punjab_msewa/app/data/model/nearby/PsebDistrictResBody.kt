/*
 * Gson-mapped response pairing a PsebDistrict list with the response code and system message that
 * GenericResponse declares.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.nearby

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class PsebDistrictResBody(
    @SerializedName("data") val data: List<PsebDistrict>,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
