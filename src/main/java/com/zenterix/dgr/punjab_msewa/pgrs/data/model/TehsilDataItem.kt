/*
 * Holds one tehsil record decoded with Gson, where each SerializedName annotation binds a JSON
 * key, such as Tehsil_Name, to its Kotlin property.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every value, including IDs and the Is_Active flag, is typed as String, so callers compare or
 * parse them as text.
 */
data class TehsilDataItem(

    @SerializedName("Tehsil_ID")
    var tehsilID: String,

    @SerializedName("Is_Active")
    var isActive: String,

    @SerializedName("response")
    var response: String,

    @SerializedName("Tehsil_Name")
    var tehsilName: String,

    @SerializedName("Tehsil_Name_Local_language")
    var tehsilNameLocalLanguage: String,

    @SerializedName("Respective_GOI_LGD_Code")
    var respectiveGOILGDCode: String,

    @SerializedName("District_ID")
    var districtID: String
)
