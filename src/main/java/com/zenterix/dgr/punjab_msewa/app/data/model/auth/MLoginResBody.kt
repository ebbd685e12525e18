/*
 * Models the login reply: lists read from the JSON keys data, data1 and data2.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.GenericResponse

/**
 * response has no SerializedName, so Gson reads it from the key response.
 */
data class MLoginResBody(
    @SerializedName("data")
    val login: List<Data>,

    @SerializedName("data1")
    val profile: List<Data1>,

    @SerializedName("data2")
    val employee: List<Data2>,

    override val response: Int,

    @SerializedName("sys_message")
    override val sysMessage: String
) : GenericResponse
