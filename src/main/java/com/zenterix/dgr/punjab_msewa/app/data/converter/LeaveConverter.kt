/*
 * Converts leave types between menu labels ("Apply for …"), API codes and display names, and
 * status codes to status words; unknown input falls back to full-day leave or Pending.
 */
package com.zenterix.dgr.punjab_msewa.app.data.converter

fun String.leaveToApi(): String = when (this) {
    "Apply for Full Day Leave" -> "CL"
    "Apply for Half Day Leave" -> "HL"
    "Apply for Short Leave" -> "SL"
    "Apply for Tour" -> "T"
    "Apply for Restricted Holiday" -> "RH"
    "Apply for WFH" -> "WFH"
    else -> "CL"
}

/**
 * The receiver is nullable, and null also falls through to "Full Day Leave".
 */
fun String?.leaveFromApi(): String = when (this) {
    "CL" -> "Full Day Leave"
    "HL" -> "Half Day Leave"
    "SL" -> "Short Leave"
    "T" -> "Tour"
    "RH" -> "Restricted Holiday"
    "WFH" -> "Work From Home"
    else -> "Full Day Leave"
}

/**
 * This is the inverse of leaveToApi for the six known codes.
 */
fun String.leaveForApp(): String = when (this) {
    "CL" -> "Apply for Full Day Leave"
    "HL" -> "Apply for Half Day Leave"
    "SL" -> "Apply for Short Leave"
    "T" -> "Apply for Tour"
    "RH" -> "Apply for Restricted Holiday"
    "WFH" -> "Apply for WFH"
    else -> "Apply for Full Day Leave"
}

fun String.fromApi(): String = when (this) {
    "A" -> "Approved"
    "R" -> "Rejected"
    else -> "Pending"
}
