/*
 * Groups a department's ServiceData entries, read from the JSON key objService, under its ID and
 * name.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

import com.google.gson.annotations.SerializedName

data class SchemeData(
    val departmentID: String,
    val department_name: String,
    @SerializedName("objService")
    val serviceDataList: ArrayList<ServiceData>
)
