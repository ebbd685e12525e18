/*
 * Request body sent as JSON under the keys base64, emp_code and remarks, marked as a
 * BaseRequestBody.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SupportBody(
    @SerializedName("base64")
    val base64: String,
    @SerializedName("emp_code")
    val empCode: String,
    @SerializedName("remarks")
    val remarks: String
):BaseRequestBody
