/*
 * Reply to an OTP request, shaped like UidAuthByNameResBody but with UidOtpData as its data
 * payload.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

class UidOtpResBody: GenericResponse {

    @SerializedName("data")
    var data:UidOtpData? = null
    @SerializedName("response")
    override var response:Int = 0
    @SerializedName("response_code")
    var responseCode:String? = null
    @SerializedName("sys_message")
    override var sysMessage: String? = null
}
