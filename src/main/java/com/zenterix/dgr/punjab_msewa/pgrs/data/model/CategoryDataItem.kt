/*
 * One category entry tied to a stakeholder, mapped from JSON by Gson; every field, flags and dates
 * included, is a mutable String, so callers must parse or compare text.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class CategoryDataItem(
    @SerializedName("Created_On") var createdOn: String,
    @SerializedName("Is_Active") var isActive: String,
    @SerializedName("Stakeholder_ID") var stakeholderID: String,
    @SerializedName("Stakeholder_Name") var stakeholderName: String,
    @SerializedName("response") var response: String,
    @SerializedName("Category_Label_ll") var categoryLabelLl: String,
    @SerializedName("Category_Label") var categoryLabel: String,
    @SerializedName("Category_ID") var categoryID: String
)
