/*
 * Holds a citizen's identity and contact fields together with aud, exp, iss, uid and usertype
 * values.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

/**
 * exp is the only Int field; every other field is a String.
 */
data class TokenData(
    val Aadhaar_Ref_ID: String,
    val Citizen_Ref_ID: String,
    val DOB: String,
    val Email_ID: String,
    val Father_Name: String,
    val First_Name: String,
    val Gender: String,
    val Last_Name: String,
    val Middle_Name: String,
    val Mother_Name: String,
    val Phone_No: String,
    val aud: String,
    val exp: Int,
    val iss: String,
    val uid: String,
    val usertype: String
)
