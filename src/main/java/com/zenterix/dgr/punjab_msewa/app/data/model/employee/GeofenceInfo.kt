/*
 * Gson model for one named site's latitude and longitude, both kept as strings.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

data class GeofenceInfo(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("siteName")
    val siteName: String
)
