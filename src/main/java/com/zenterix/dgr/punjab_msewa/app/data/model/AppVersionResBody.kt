/*
 * Gson-mapped response holding VersionResponse entries, an integer response code and a sys_message
 * string.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

data class AppVersionResBody (
    @SerializedName("data")
    val data: List<VersionResponse>,
    @SerializedName("response")
    val response: Int,
    @SerializedName("sys_message")
    val sysMessage: String,
)
