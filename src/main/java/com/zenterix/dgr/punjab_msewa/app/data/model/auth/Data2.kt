/*
 * Carries a user's employee details, with every value, flags included, stored as a String.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

/**
 * Gson fills these by matching each JSON key to the exact property name.
 */
data class Data2(
    val college_name: String,
    val emp_designation: String,
    val emp_division: String,
    val emp_name: String,
    val group_name: String,
    val isManager: String,
    val is_IT_Cadre: String,
    val is_Sewakendra_emp: String,
    val location_name: String,
    val role_Id: String,
    val showLeaveModule: String,
    val type_for: String,
    val userID: String
)
