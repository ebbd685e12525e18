/*
 * Holds a response carrying a CategoryDataItem list under data, plus the integer response code and
 * nullable sys_message that override GenericResponse members.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceCategoryResBody(
    @SerializedName("data")
    val data: List<CategoryDataItem>,

    @SerializedName("response")
    override val response: Int,

    @SerializedName("sys_message")
    override val sysMessage: String?
) : GenericResponse
