/*
 * Holds one state record that Gson parses from JSON, with each key bound to a property by
 * SerializedName.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Location_Name key fills stateName and Respective_GOI_LGD_Code fills stateCode, and
 * data-class equality compares all six strings.
 */
data class StateDataItem(

    @SerializedName("Is_Active")
    val isActive: String,
    @SerializedName("State_ID")
    val stateID: String,
    @SerializedName("response")
    val response: String,
    @SerializedName("Location_Name")
    val stateName: String,
    @SerializedName("State_Name_Local_Language")
    val stateNameLocalLanguage: String,

    @SerializedName("Respective_GOI_LGD_Code")
    val stateCode: String

)
