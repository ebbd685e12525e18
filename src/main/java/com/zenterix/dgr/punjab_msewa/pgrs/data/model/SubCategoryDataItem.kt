/*
 * Holds one sub-category record that Gson parses from JSON and ties to its category, department
 * and commission IDs.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are mutable strings, so Sla_Days and Created_On stay unparsed and callers
 * must convert any numbers or dates.
 */
data class SubCategoryDataItem(
    @SerializedName("Direct_Assign_To")
    var directAssignTo: String,
    @SerializedName("Created_On")
    var createdOn: String,
    @SerializedName("Sub_Category_Label")
    var subCategoryLabel: String,
    @SerializedName("Is_Active")
    var isActive: String,
    @SerializedName("response")
    var response: String,
    @SerializedName("Commission_ID")
    var commissionID: String,
    @SerializedName("Sub_Category_Label_ll")
    var subCategoryLabelLl: String,
    @SerializedName("Sub_Category_ID")
    var subCategoryID: String,
    @SerializedName("DepartmentID")
    var departmentID: String,
    @SerializedName("Sla_Days")
    var slaDays: String,
    @SerializedName("Category_ID")
    var categoryID: String
)
