/*
 * Sends one value under the JSON key Aadhaar; the property is private, so Kotlin callers cannot
 * read it back.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class GrievanceAdharAuthReqBody(
    @SerializedName("Aadhaar")
    private val aadhaar: String
) : BaseRequestBody
