/*
 * Maps a JSON reply holding a list of LocationDataItem under "data", with the "response" integer
 * and nullable "sys_message" overriding GenericResponse's properties.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceLocationResBody (
        @SerializedName("data")
        val data: List<LocationDataItem>,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
