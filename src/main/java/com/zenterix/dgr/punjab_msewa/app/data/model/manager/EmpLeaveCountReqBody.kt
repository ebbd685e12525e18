/*
 * Request body carrying one employee code; the property empId is serialized as emp_code.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class EmpLeaveCountReqBody(
    @SerializedName("emp_code")
    var empId: String
) : BaseRequestBody
