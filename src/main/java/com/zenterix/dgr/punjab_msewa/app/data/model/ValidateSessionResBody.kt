/*
 * Session check reply; @field places each SerializedName on the backing field, with data and
 * sysMessage nullable and response a plain Int.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

class ValidateSessionResBody (
    @field:SerializedName("data")
    var data: String? = null,
    @field:SerializedName("response")
    var response: Int,
    @field:SerializedName("sys_message")
    var sysMessage: String? = null
)
