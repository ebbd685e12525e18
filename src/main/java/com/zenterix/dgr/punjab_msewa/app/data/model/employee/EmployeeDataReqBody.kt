/*
 * Request body with one optional employee code, sent as "emp_code" and null by default.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class EmployeeDataReqBody(
    @SerializedName("emp_code")
    var empCode: String? = null
): BaseRequestBody
