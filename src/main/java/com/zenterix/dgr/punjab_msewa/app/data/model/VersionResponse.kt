/*
 * Holds one app version record that Gson fills from JSON, taking each property from the key named
 * in its SerializedName annotation.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only versionNumber is numeric, so versions compare as plain integers.
 */
data class VersionResponse(

    @SerializedName("Devicetype")
    val deviceType: String,
    @SerializedName("update_type")
    val updateType: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("log_date")
    val logDate: String,
    @SerializedName("version_number")
    val versionNumber: Int,
    @SerializedName("Id")
    val id: String,
    @SerializedName("update_date")
    val updateDate: String
)
