/*
 * Builds the mobile login request; its nullable, defaulted fields can be set one at a time before
 * Gson writes them under their SerializedName keys.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * As a BaseRequestBody it fits calls typed to that interface.
 */
data class MLoginReqBody(
    @SerializedName("Device_Id")
    var deviceId: String? = null,

    @SerializedName("Device_Type")
    var deviceType: String? = null,

    @SerializedName("Login_Type")
    var loginType: String? = null,

    @SerializedName("ssotoken ")
    var ssoToken: String? = null,

    @SerializedName("device_name")
    var deviceName: String? = null,

    @SerializedName("Username")
    var username: String? = null
) : BaseRequestBody
