/*
 * Holds one village record read from JSON, every value kept as a String.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the SerializedName keys on the backing fields, not the Kotlin property names.
 */
data class VillageDataItem(
	@field:SerializedName("Village_ID")
	var villageID: String,
	@field:SerializedName("Tehsil_ID")
	var tehsilID: String,
	@field:SerializedName("Is_Active")
	var isActive: String,
	@field:SerializedName("response")
	var response: String,
	@field:SerializedName("Village_Name_Local_language")
	var villageNameLocalLanguage: String,
	@field:SerializedName("Village_Name")
	var villageName: String,
	@field:SerializedName("Respective_GOI_LGD_Code")
	var respectiveGOILGDCode: String
)
