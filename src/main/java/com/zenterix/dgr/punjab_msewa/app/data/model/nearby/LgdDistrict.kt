/*
 * Gson-mapped district entry in which the district_code and district_name keys fill code and name.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.nearby

import com.google.gson.annotations.SerializedName

data class LgdDistrict(
    @SerializedName("district_code") var code: String,
    @SerializedName("district_name") var name: String
)
