/*
 * Token reply. Because "data" is typed Any, Gson fills it with maps, lists, strings or doubles,
 * and callers must cast it.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceTokenResBody(
    @SerializedName("data") val data: Any,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
