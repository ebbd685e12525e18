/*
 * Gson-mapped entry for one nearby result, in which every field, including the ids and range,
 * arrives as a string.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.nearby

import com.google.gson.annotations.SerializedName

class NearbyResponse (
    @SerializedName("Id") val id: String,
    @SerializedName("type_id") val typeId: String,

    @SerializedName("Institution_type") var typeEng: String,
    @SerializedName("pbi") var typePb: String,
    @SerializedName("District_lgd") var typeDistrict: String,
    @SerializedName("placeType") var typePlace: String,
    @SerializedName("range") var range: String
)
