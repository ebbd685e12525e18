package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

/**
 * Response structure for fetching a list of notifications.
 *
 * @param data List of notification items.
 */
data class NotificationsResponse(
    @SerializedName("data")
    val data: List<NotificationItem>,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String,
): GenericResponse
