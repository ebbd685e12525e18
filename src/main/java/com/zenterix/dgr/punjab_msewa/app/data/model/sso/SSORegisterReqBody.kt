/*
 * Registration request body in which only mobileNo and firstName are required; middle and last
 * names default to empty strings, termCondition defaults to true, and @JvmOverloads gives Java
 * callers matching shorter constructors.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.sso

import com.google.gson.annotations.SerializedName
import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

data class SSORegisterReqBody @JvmOverloads constructor(
    @SerializedName("Mobile_no") var mobileNo: String,
    @SerializedName("First_name") var firstName: String,
    @SerializedName("Middle_name") var middleName: String = "",
    @SerializedName("Last_name") var lastName: String= "",
    @SerializedName("Term_condition") var termCondition: Boolean = true
): BaseRequestBody
