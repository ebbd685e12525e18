/*
 * Holds one leave record read from JSON, with status, dates, times and the editable flag all kept
 * as plain strings.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

/**
 * position has no SerializedName, so Gson matches it by its own name, and being a var it can be
 * set after parsing.
 */
data class LeaveView(
    @SerializedName("approved_on")
    val approvedOn: String,
    @SerializedName("is_editable")
    val editable: String,
    @SerializedName("status")
    val leaveStatus: String,
    @SerializedName("leave_date_from")
    val leaveDateFrom: String,
    @SerializedName("leave_date_to")
    val leaveDateTo: String,
    @SerializedName("leave_type")
    val leaveType: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("row_Id")
    val rowId: String,
    @SerializedName("approvalLetter")
    val approvalLetter: String,
    @SerializedName("timeFrom")
    val timeFrom: String,
    @SerializedName("timeTo")
    val timeTo: String,
    var position: Int
)
