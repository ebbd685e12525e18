/*
 * Gson-mapped envelope for a profile picture reply: a nullable list of ProfilePictureResponse
 * items, a numeric response code and an optional sys_message text.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.profile

import com.google.gson.annotations.SerializedName

class UserProfilePictureResBody(
    @SerializedName("data")
    val data: List<ProfilePictureResponse>?=null,
    @SerializedName("response")
    var response: Int,
    @SerializedName("sys_message")
    var sysMessage: String?=null
)
