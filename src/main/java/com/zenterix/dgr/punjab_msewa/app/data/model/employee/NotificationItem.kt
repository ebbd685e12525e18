package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

/**
 * A single notification item.
 *
 * @param id Identifier of the notification.
 * @param text The notification message text.
 * @param addedOn Date when the notification was added, as a string.
 * @param type The action type associated with the notification.
 * @param leaveType The type of leave associated with the notification.
 */
data class NotificationItem(
    @SerializedName("Notification_Id")
    val id: String,
    @SerializedName("Notification_Text")
    val text: String,
    @SerializedName("Added_On")
    val addedOn: String,
    @SerializedName("Clickable_Action_Type")
    val type: String,
    @SerializedName("leavetype")
    val leaveType: String,
)
