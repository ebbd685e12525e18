/*
 * Holds one leave type as Gson reads it from JSON, with id, text and short code mapped from
 * capitalised keys.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

data class LeaveTypeItem(
    @SerializedName("Id")
    val id: String,
    @SerializedName("LeaveText")
    val text: String,
    @SerializedName("LeaveShortCode")
    val shortCode: String,
    @SerializedName("type_for") val typeFor: String
)
