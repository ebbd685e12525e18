/*
 * Aadhaar authentication payload matched to JSON keys by field name; otp and txn take any JSON
 * value.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

data class AadhaarData(
    val aadhaar: String,
    val aadhaarrefid: Int,
    val consentId: Int,
    val otp: Any,
    val otpAuthResponse: String,
    val rescode: String,
    val txn: Any
)
