package com.zenterix.dgr.punjab_msewa.app.data.model.nearby

import com.google.gson.annotations.SerializedName

/**
 * A district of the school board's list. It comes under the same keys as LgdDistrict; its code is
 * read as id.
 */
data class PsebDistrict(
    @SerializedName("district_code") var id: String,
    @SerializedName("district_name") var name: String
)
