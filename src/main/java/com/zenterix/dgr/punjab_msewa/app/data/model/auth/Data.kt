/*
 * Holds user profile, support-contact, token and status-flag values together as one immutable
 * record with no logic of its own.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.auth

/**
 * Every property is a non-null String, flag-like ones such as is_mobile_verified and
 * first_login_flag included, so callers must compare text rather than test booleans; as a data
 * class, equals, hashCode and copy span all properties, so two records differing only in token are
 * unequal.
 */
data class Data(
    val EmailSupport: String,
    val Occupation: String,
    val OtpToken: String,
    val PhoneSupport: String,
    val Qualification: String,
    val SessionID: String,
    val WhatsAppNumber: String,
    val app_version: String,
    val date_of_birth: String,
    val email: String,
    val f_name: String,
    val father_first_name: String,
    val father_last_name: String,
    val father_middle_name: String,
    val first_login_flag: String,
    val gender: String,
    val is_anganwari_profile_exist: String,
    val is_mobile_verified: String,
    val is_mtmy_worker: String,
    val is_user_address_complete: String,
    val is_user_profile_complete: String,
    val l_name: String,
    val login_IP: String,
    val m_name: String,
    val marital_status: String,
    val mobile_no: String,
    val mother_first_name: String,
    val mother_last_name: String,
    val mother_middle_name: String,
    val operation_level: String,
    val profile_f_name: String,
    val profile_l_name: String,
    val profile_m_name: String,
    val response: String,
    val ssotoken: String,
    val token: String,
    val userID: String,
    val user_type: String
)
