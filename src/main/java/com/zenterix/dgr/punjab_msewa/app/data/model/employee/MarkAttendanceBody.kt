/*
 * Holds an attendance check-in or check-out payload, with coordinates, an image string, times and
 * addresses, and implements BaseRequestBody for sending.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * Every field is a mutable var with a default, so an empty body can be built and then filled one
 * field at a time; the two addresses default to empty strings and outside_geofence defaults to 0,
 * never null.
 */
data class MarkAttendanceBody(
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("base64") var base64: String? = null,
    @SerializedName("check_out_datetime") var checkOutDatetime: String? = null,
    @SerializedName("check_out_address") var checkOutAddress: String = "",
    @SerializedName("type") var type: String? = null,
    @SerializedName("check_in_datetime") var checkInDatetime: String? = null,
    @SerializedName("outside_geofence") var outsideGeofence: Int = 0,
    @SerializedName("check_in_address") var checkInAddress: String = "",
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("emp_code") var empCode: String? = null
) : BaseRequestBody
