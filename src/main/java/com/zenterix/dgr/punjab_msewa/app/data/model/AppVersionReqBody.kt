/*
 * Gson request body sending app_version and device_type; both have defaults, so it can be built
 * with no arguments.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

data class AppVersionReqBody(
    @SerializedName("app_version")
    val appVersion: String = "2.0.3",
    @SerializedName("device_type")
    val deviceType: String = "A"
)
