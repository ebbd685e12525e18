/*
 * Gson request body that asks for the leave records of the employee with this code.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class LeaveListBody(
    @SerializedName("emp_code")
    val empCode: String
) : BaseRequestBody
