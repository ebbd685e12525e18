/*
 * Holds a grievance registration request's personal, contact and location details as immutable
 * strings.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

data class GrievanceRegisterReqBody @JvmOverloads constructor(
    val Address_Line_1: String,
    val Address_Line_2: String,
    val Email_ID: String,
    val Phone_No: String,
    val Date_Of_Birth: String,
    val Gender: String,
    val First_Name: String,
    val Middle_Name: String,
    val Last_Name: String,
    val District_Ref_ID: String,
    val Tehsil_Ref_ID: String,
    val Municipality_ID: String,
    val Village_ID: String,
    val State_Ref_ID: String,
    val Address_Type: String = "",
    val Pincode: String = "0",
    val Selected_Locale: String = "en",
    val Tehsil_Name: String = "",
    val Village_Name: String = "",
    val Village_Name_Local_Lang: String = ""
)
