/*
 * One id/value pair read by Gson; JSON key val becomes value.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

data class Monthly(
    @SerializedName("id")
    val id: Int,

    @SerializedName("val")
    val value: String,
)
