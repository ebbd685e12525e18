/*
 * Request body naming a leave row and the manager acting on it.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.manager

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * Both fields are var, so callers may reassign either id after construction.
 */
data class LeaveApproveReqBody(
    @SerializedName("row_Id")
    var rowId: String,
    @SerializedName("manager_Id ")
    var managerId: String
) : BaseRequestBody
