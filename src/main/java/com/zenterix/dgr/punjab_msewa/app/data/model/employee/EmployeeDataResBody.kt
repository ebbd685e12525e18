/*
 * Gson response holding a list of employee records plus the shared response code and message.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

/**
 * Gson fills the Any fields by their JSON type, so a number arrives as a Double.
 */
data class EmployeeDataResBody(
    val availed: Any,
    val balance: Any,
    val data: List<EmployeeData>,
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String,
    val totalCount: Any
) : GenericResponse
