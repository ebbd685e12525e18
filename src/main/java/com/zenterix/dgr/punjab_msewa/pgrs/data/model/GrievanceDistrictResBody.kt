/*
 * Maps a JSON reply carrying a list of DistrictDataItem under "data", alongside the
 * GenericResponse fields read from "response" and the nullable "sys_message" key.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceDistrictResBody (

        @SerializedName("data")
        val data: List<DistrictDataItem>,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
