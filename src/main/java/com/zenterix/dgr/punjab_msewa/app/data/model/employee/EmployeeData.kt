/*
 * Holds an employee's name, designation, and attendance and leave figures, with every value,
 * counts included, kept as text.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

data class EmployeeData(
    val Absents: String,
    val CL: String,
    val HL: String,
    val SL: String,
    val designation: String,
    val emp_name: String,
    val holiday: String,
    val present: String,
    val response: String,
    val showLeaveModule: String
)
