/*
 * Gson model of the subcategory reply: SubCategoryDataItem entries under "data", alongside the
 * status code and nullable system message that GenericResponse declares.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

data class GrievanceSubcategoryResBody(
    @SerializedName("data") val data: List<SubCategoryDataItem>,
    @SerializedName("response") override val response: Int,
    @SerializedName("sys_message") override val sysMessage: String?
) : GenericResponse
