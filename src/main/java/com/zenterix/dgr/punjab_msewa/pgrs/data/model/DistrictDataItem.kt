/*
 * Holds one district record parsed by Gson, each capitalized JSON key mapped to a camel-case
 * property.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * The ID fields and isActive are typed String, so callers compare them as text, not as numbers or
 * booleans.
 */
data class DistrictDataItem(
    @SerializedName("District_Name")
    var districtName: String,
    @SerializedName("Is_Active")
    var isActive: String,
    @SerializedName("State_ID")
    var stateID: String,
    @SerializedName("response")
    var response: String,
    @SerializedName("District_Short_Code")
    var districtShortCode: String,
    @SerializedName("District_Name_Local_Language")
    var districtNameLocalLanguage: String,
    @SerializedName("District_ID")
    var districtID: String
)
