/*
 * Reply to the name-authentication request: a GenericResponse whose payload sits in data.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

class UidAuthByNameResBody: GenericResponse {

    @SerializedName("data")
    var data:UidAuthByNameData? = null
    @SerializedName("response")
    override var response:Int = 0
    @SerializedName("response_code")
    var responseCode:String? = null
    @SerializedName("sys_message")
    override var sysMessage: String? = null
}
