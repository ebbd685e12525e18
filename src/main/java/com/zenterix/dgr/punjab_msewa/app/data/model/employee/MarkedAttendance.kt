/*
 * Holds one attendance record that Gson maps from JSON, where each property takes the key named in
 * its SerializedName annotation and not its Kotlin name.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

/**
 * Month, year, status and working hours are required, while the other fields are nullable and
 * default to null. Coordinates, check-in and check-out times and the log date stay as unparsed
 * strings, and currentMonth reads the monthparam key.
 */
data class MarkedAttendance(
    @SerializedName("emp_code")
    val empCode: String?=null,
    @SerializedName("monthparam")
    val currentMonth:Int,
    @SerializedName("currentyear")
    val currentYear: Int,
    @SerializedName("emp_photo_path")
    val empPhotoPath: String?=null,
    @SerializedName("latitude")
    val latitude: String?=null,
    @SerializedName("check_out_datetime")
    val checkOutDatetime: String?=null,
    @SerializedName("final_status")
    val final_status: String,
    @SerializedName("final_status_short_form")
    val final_status_short_form: String,
    @SerializedName("total_working_hours")
    val total_working_hours: String,
    @SerializedName("row_Id")
    val rowId: Int?=null,
    @SerializedName("check_in_datetime")
    val checkInDatetime: String?=null,
    @SerializedName("longitude")
    val longitude: String?=null,
    @SerializedName("mark_type")
    val mark_type: String?=null,
    @SerializedName("log_date")
    val log_date: String?=null,
)
