/*
 * Gson-mapped response carrying a list of LgdDistrict entries alongside the response code and
 * system message that GenericResponse declares.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.nearby

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class DistrictResBody(
    @SerializedName("data") val data: List<LgdDistrict>,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
