/*
 * Maps a JSON reply whose "data" key holds a list of DistrictPertainItem entries, with the
 * "response" integer and nullable "sys_message" overriding GenericResponse's members.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceDistrictPertainResBody (
        @SerializedName("data")
        val data: List<DistrictPertainItem>,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
