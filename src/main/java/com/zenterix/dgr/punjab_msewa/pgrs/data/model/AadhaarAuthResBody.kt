/*
 * Gson-mapped reply to an Aadhaar authentication call, giving GenericResponse its response code
 * and system message plus an optional payload.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class AadhaarAuthResBody(
    @SerializedName("data") val data: AadhaarData?,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
