/*
 * Holds one stakeholder record parsed from JSON, with Gson mapping each capitalized key to a
 * property; every property, including response, is a String.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class DepartmentDataItem(
    @SerializedName("Stakeholder_ID")
    var stakeholderID: String,
    @SerializedName("Stakeholder_Local_Language")
    var stakeholderLocalLanguage: String,
    @SerializedName("response")
    var response: String,
    @SerializedName("Stakeholder_Name")
    var stakeholderName: String
)
