/*
 * Gson-mapped name and ID pair; Gson can still leave these non-null Strings null.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class LocationDataItem (
    @SerializedName("ValueName") var valueName: String,
    @SerializedName("ValueId") var valueId: String
)
