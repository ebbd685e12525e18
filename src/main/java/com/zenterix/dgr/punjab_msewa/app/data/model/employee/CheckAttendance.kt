/*
 * Holds one attendance-check record, with each property bound to its JSON key through the Gson
 * @SerializedName annotation. Only the check-in and check-out times can be reassigned after
 * construction, and they may be null, as may latitude and longitude.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "row_Id" and "isGeofencingNeeded" must match the JSON
 * exactly. The geofencing flag is read as a number, not a boolean.
 */
data class CheckAttendance(
    @SerializedName("check_in_datetime")
    var checkInDatetime: String?,
    @SerializedName("check_out_datetime")
    var checkOutDatetime: String?,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("notification_time")
    val notificationTime: String,
    @SerializedName("notification_in_time")
    val notificationInTime: String,
    @SerializedName("emp_code")
    val empCode: String,
    @SerializedName("emp_photo_path")
    val empPhotoPath: String,
    @SerializedName("final_status")
    val finalStatus: String,
    @SerializedName("isGeofencingNeeded")
    val isGeofencingNeeded: Int,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("mark_type")
    val markType: String,
    @SerializedName("row_Id")
    val rowId: Int,
    @SerializedName("server_time")
    val serverTime: String,
    @SerializedName("sys_message")
    val sysMessage: String
)
