/*
 * Maps a JSON reply whose "data" key holds a single GetDocumentData object, not a list, together
 * with the "response" code and nullable "sys_message".
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceGetDocumentResBody (
        @SerializedName("data")
        val data: GetDocumentData,
        @SerializedName("response")
        override val response: Int,
        @SerializedName("sys_message")
        override val sysMessage: String?
) : GenericResponse
