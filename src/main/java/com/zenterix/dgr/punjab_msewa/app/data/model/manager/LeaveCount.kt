/*
 * Gson model of three leave balances, each kept as the raw JSON string rather than a number.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

data class LeaveCount(
    @SerializedName("CLbalance")
    val clBalance: String,

    @SerializedName("WFHbalance")
    val wfhBalance: String,

    @SerializedName("RHbalance")
    val rhBalance: String,
)
