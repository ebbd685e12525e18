/*
 * Gson request body carrying the employee type sent with a leave type request.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class LeaveTypeBody(
    @SerializedName("emp_type")
    val empType: String
) : BaseRequestBody
