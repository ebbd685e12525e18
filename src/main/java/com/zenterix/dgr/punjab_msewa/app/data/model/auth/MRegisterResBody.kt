/*
 * Wraps the registration reply: response and sys_message fill the GenericResponse contract, while
 * data carries the result rows.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class MRegisterResBody (
    @SerializedName("data") val data: List<MRegisterResData>?,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String
):GenericResponse
