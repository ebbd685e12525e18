/*
 * Request body for applying for leave, sent through Gson under the mixed snake_case and camelCase
 * keys named in each annotation.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * Overrides LeaveBody's vals as vars, so every field except base64 can be changed after
 * construction.
 */
data class LeaveApplyBody(
    @SerializedName("employee_Id")
    override var employeeId: String,
    @SerializedName("end_date")
    override var endDate: String,
    @SerializedName("leave_type")
    override var leaveType: String,
    @SerializedName("remarks")
    override var remarks: String,
    @SerializedName("start_date")
    override var startDate: String,
    @SerializedName("timeFrom")
    override var timeFrom: String,
    @SerializedName("timeTo")
    override var timeTo: String,
    @SerializedName("base64")
    override val base64: String
) : LeaveBody(), BaseRequestBody
