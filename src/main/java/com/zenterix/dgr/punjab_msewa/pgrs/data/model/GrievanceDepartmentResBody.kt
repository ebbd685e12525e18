/*
 * Maps a JSON reply holding a list of DepartmentDataItem under "data", plus the "response" code
 * and optional "sys_message" text that GenericResponse exposes.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceDepartmentResBody (
        @SerializedName("data")
        val data: List<DepartmentDataItem>,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
