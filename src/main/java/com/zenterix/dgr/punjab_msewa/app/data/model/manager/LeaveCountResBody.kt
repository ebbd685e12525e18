/*
 * Gson response wrapping a list of leave balance records with the response code and optional
 * message that GenericResponse declares.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class LeaveCountResBody(
    @SerializedName("data")
    val data: List<LeaveCount>,

    @SerializedName("response")
    override val response: Int,

    @SerializedName("sys_message")
    override val sysMessage: String?
) : GenericResponse
