/*
 * Gson response wrapping a list of BannerData and implementing GenericResponse, so its response
 * and sysMessage fields fill that interface's properties.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class BannerResBody (
    @SerializedName("data")
    val data: List<BannerData>,
    @SerializedName("response")
    override val response: Int,
    @SerializedName("sys_message")
    override val sysMessage: String?,
) : GenericResponse
