/*
 * Holds one citizen's grievance profile as an immutable record: identity, parents, contact details
 * and an address broken down by state, district, tehsil, municipality and village. Most of these
 * have both plain and local-language names. Every property is a non-null String except the
 * nullable Middle_Name and the Int Update_Version.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.model

/**
 * Being a data class, equality, hashCode and copy span all 38 properties, so two profiles
 * differing only in response or Update_Version compare unequal.
 */
data class GrievanceProfile(
    val Aadhaar_Ref_ID: String,
    val Address_Line_1: String,
    val Address_Line_2: String,
    val Address_Type: String,
    val Citizen_ID: String,
    val Created_On: String,
    val Date_Of_Birth: String,
    val District_Name: String,
    val District_Name_Local_Language: String,
    val District_Ref_ID: String,
    val Email_ID: String,
    val Father_Name: String,
    val First_Name: String,
    val Gender: String,
    val Is_Active: String,
    val Is_Last_Correspondence: String,
    val Is_Permanent: String,
    val Last_Name: String,
    val Middle_Name: String?,
    val Mother_Name: String,
    val Municipality_ID: String,
    val Municipality_Name: String,
    val Municipality_Name_Local_Language: String,
    val Update_Version: Int,
    val Phone_No: String,
    val Pincode: String,
    val Profile_Type: String,
    val Selected_Locale: String,
    val State_Ref_ID: String,
    val State_Name: String,
    val Tehsil_Name: String,
    val Tehsil_Name_Local_Language: String,
    val Tehsil_Ref_ID: String,
    val Village_ID: String,
    val Village_Name: String,
    val Village_Name_Local_Language: String,
    val eSewa_id: String,
    val response: String
)
