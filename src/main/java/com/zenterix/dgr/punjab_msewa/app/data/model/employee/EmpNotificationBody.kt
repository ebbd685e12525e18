/*
 * Request body that pairs an employee code with a notification type, sent as "Notification_Type"
 * and defaulting to "All".
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class EmpNotificationBody(
    @SerializedName("Notification_Type")
    val type: String = "All",
    @SerializedName("emp_code")
    var empCode: String
) : BaseRequestBody
