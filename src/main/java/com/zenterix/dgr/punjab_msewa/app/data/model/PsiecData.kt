/*
 * Holds one service entry from a PsiecResBody list; with no SerializedName overrides, each String
 * field is keyed by its exact property name, including the link and target URLs.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model

data class PsiecData(
    val application_Id: String,
    val application_name: String,
    val cm_target_url: String,
    val is_Profile_Required_for_mobile: String,
    val link_URL: String,
    val link_type: String,
    val phsydetail: String,
    val serviceID: String,
    val service_Identity_for_mobile: String,
    val service_name: String,
    val service_name_punjabi: String,
    val servicedepartment: String,
    val serviceformdetail: String,
    val type_of_service_for_mobile: String
)
