/*
 * Holds one leave request's details: employee, dates, times, approval and rejection flags, and
 * status, all kept as strings.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

/**
 * Without SerializedName annotations, any name-based JSON mapping relies on these exact property
 * names; only leave_type may be null.
 */
data class LeaveApproveData(
    val emp_name:String,
    val emp_mobile_no:String,
    val approvalLetter:String,
    val approved_on:String,
    val is_Rejected:String,
    val is_approved:String,
    val leave_date_from:String,
    val leave_date_to:String,
    val leave_type:String?,
    val remarks:String,
    val row_Id:String,
    val status:String,
    val timeFrom:String,
    val timeTo:String,
    val total_leaves:String,
    val emp_code:String

)
