/*
 * Gson response model holding leave approval rows and a list of id/value month entries, with the
 * status fields GenericResponse declares.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class LeaveApproveResBody(
    @SerializedName("data")
    val data: MutableList<LeaveApproveData>,

    @SerializedName("data1")
    val data1: List<Monthly>,

    @SerializedName("response")
    override val response: Int,

    @SerializedName("sys_message")
    override val sysMessage: String?
) : GenericResponse
