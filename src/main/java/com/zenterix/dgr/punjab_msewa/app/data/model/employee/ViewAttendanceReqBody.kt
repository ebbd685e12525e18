/*
 * Request body that carries an employee code and a month, both mutable and defaulting to null and
 * 0.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class ViewAttendanceReqBody(
    @SerializedName("emp_code")
    var empCode: String?=null,
    @SerializedName("month")
    var month:Int = 0
):BaseRequestBody
