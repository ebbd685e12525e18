/*
 * Payload of an OTP-request reply, holding the Aadhaar value, the raw request response and a
 * result code as nullable strings.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

class UidOtpData {

    @SerializedName("aadhaar")
    var aadhaar:String? = null
    @SerializedName("otpRequestResponse")
    var otpRequestResponse:String? = null
    @SerializedName("rescode")
    var rescode:String? = null
}
