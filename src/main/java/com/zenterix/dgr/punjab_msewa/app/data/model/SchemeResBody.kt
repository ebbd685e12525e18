/*
 * Top-level scheme reply: the data key fills a SchemeData list, while the response and sys_message
 * keys satisfy GenericResponse.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class SchemeResBody(
    @SerializedName("data")
    val schemeDataList: ArrayList<SchemeData>,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String
) : GenericResponse
