/*
 * Holds one municipality record read from JSON, with each property bound by SerializedName to the
 * server's key, such as Municipality_ID or Tehsil_ID.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class TownCityDataItem(
        @SerializedName("Tehsil_ID")
        var tehsilID:String,
        @SerializedName("Is_Active")
        var isActive:String,
        @SerializedName("response")
        var response:String,
        @SerializedName("Municipality_Name_Local_Language")
        var municipalityNameLocalLanguage:String,
        @SerializedName("Respective_GOI_LGD_Code")
        var respectiveGOILGDCode:String,
        @SerializedName("Municipality_Name")
        var municipalityName:String,
        @SerializedName("Municipality_ID")
        var municipalityID:String
)
