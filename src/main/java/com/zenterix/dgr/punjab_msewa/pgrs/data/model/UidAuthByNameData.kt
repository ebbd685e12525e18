/*
 * Carries the data block of an Aadhaar name-authentication reply, with each property bound by
 * SerializedName to a lowercase JSON key.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

class UidAuthByNameData{
    @SerializedName("aadhaar")
    var aadhaar:String? = null
    /**
     * This is the only numeric field, and it stays 0 when the key is absent.
     */
    @SerializedName("aadhaarrefid")
    var aadhaarrefid:Int = 0
    @SerializedName("otp")
    var otp:String? = null
    @SerializedName("otpAuthResponse")
    var otpAuthResponse:String? = null
    @SerializedName("rescode")
    var rescode:String? = null
    @SerializedName("txn")
    var txn:String? = null
}
