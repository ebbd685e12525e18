/*
 * Gson model of one staff attendance record for a date: status, working hours, and check-in and
 * check-out times with photo paths.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

/**
 * Only the punch times and photo paths are nullable, so either punch may be absent; Gson does not
 * enforce the other non-null types.
 */
data class StaffAttendance(
    @SerializedName("emp_name")
    val empName: String,

    @SerializedName("emp_mobile_no")
    val empMobile: String,

    @SerializedName("emp_code")
    val empCode: String,

    @SerializedName("final_status")
    val status: String,

    @SerializedName("final_status_full")
    val fullStatus: String,

    @SerializedName("log_date")
    val date: String,

    @SerializedName("currentyear")
    val currentYear: Int,

    @SerializedName("currentmonth")
    val currentMonth: Int,

    @SerializedName("total_working_hours")
    val total_working_hours: String,

    @SerializedName("check_in_datetime")
    val checkIn: String?,

    @SerializedName("emp_photo_path")
    val checkInPhoto: String?,

    @SerializedName("check_out_datetime")
    val checkOut: String?,

    @SerializedName("emp_checkout_photo")
    val checkOutPhoto: String?
)
