/*
 * Mutable Gson request body; only selectFrom lacks a default and must be supplied.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

data class CommonMasterReqBody(
    @SerializedName("selectfrom")
    var selectFrom: String,
    @SerializedName("selectionparam1")
    var selectionParam1: String = "",
    @SerializedName("selectionparam")
    var selectionParam: String = "1",
    @SerializedName("selectby")
    var selectBy: String = ""
)
