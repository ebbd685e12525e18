/*
 * Builds a request body that by default sends SelectBy as getAllSubDepartment; callers can replace
 * any of its three values through constructor arguments.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

import com.google.gson.annotations.SerializedName

data class GrievanceDepartmentReqBody(
    @SerializedName("SelectBy")
    private val selectBy: String = "getAllSubDepartment",

    @SerializedName("subdept")
    private val subDept: String = "",

    @SerializedName("deptid")
    private val deptId: String = ""

)
