/*
 * Carries the fields Gson writes out when an existing leave is edited; rowId uses the same row_Id
 * key that LeaveView reads, tying an edit to a listed leave.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * Every property except base64 is a var, so values can be reassigned after the body is built;
 * rowId alone overrides nothing from LeaveBody or BaseRequestBody.
 */
data class LeaveUpdateBody(
    @SerializedName("employee_Id")
    override var employeeId : String,
    @SerializedName("end_date")
    override var endDate : String,
    @SerializedName("leave_type") override var leaveType: String,
    @SerializedName("remarks")
    override var remarks: String ,
    @SerializedName("row_Id") var rowId: String,
    @SerializedName("start_date")
    override var startDate : String,
    @SerializedName("timeFrom")
    override var timeFrom : String,
    @SerializedName("base64")
    override val base64: String,
    @SerializedName("timeTo")
    override var timeTo : String
) : LeaveBody(), BaseRequestBody
