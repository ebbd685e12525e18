/*
 * Holds the registration request. Gson writes each field under its SerializedName key, which mixes
 * casings such as Device_Id and device_name, so renaming a property leaves the JSON unchanged.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

/**
 * Every field is a non-null String, so callers must pass a value for each one.
 */
data class MRegisterReqBody(
    @SerializedName("Device_Id") val deviceId:String,
    @SerializedName("device_name") val deviceName:String,
    @SerializedName("Device_Type") val deviceType:String,
    @SerializedName("MobileNumber") val mobileNumber:String,
    @SerializedName("app_version") val appVersion:String,
    @SerializedName("Email") val email:String,
    @SerializedName("first_name") val firstName:String,
    @SerializedName("middle_name") val middleName:String,
    @SerializedName("last_name") val lastName:String,
    @SerializedName("ssotoken") val ssoToken:String,
    ) : BaseRequestBody
