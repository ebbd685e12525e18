/*
 * Maps a JSON reply whose "data" key holds one GrievanceProfile object, plus the "response" code
 * and nullable "sys_message" that GenericResponse requires.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceProfileResBody (
        @SerializedName("data")
        val data: GrievanceProfile,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
