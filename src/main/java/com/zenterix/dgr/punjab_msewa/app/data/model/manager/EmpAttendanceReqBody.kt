/*
 * Request body for an employee attendance query, sent as JSON through BaseRequestBody.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * The Kotlin property type goes out under the JSON key monthtype, not type.
 */
data class EmpAttendanceReqBody(
    @SerializedName("emp_code")
    var empCode: String,
    @SerializedName("monthtype")
    var type: String
) : BaseRequestBody
