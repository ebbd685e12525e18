/*
 * Pairs a district name with a stakeholder ID and a code; districtId is filled from key
 * Respective_GOI_LGD_Code, not District_ID.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class DistrictPertainItem(
    @SerializedName("District_Name")
    var districtName: String,

    @SerializedName("StakeHolder_ID")
    var stakeHolderId: String,

    @SerializedName("Respective_GOI_LGD_Code")
    var districtId: String
)
