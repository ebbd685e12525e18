/*
 * Wraps the injected SharedPreferences as a typed store for a citizen's session token and profile
 * fields. Each property reads its key again on every access, so nothing is held in memory. A
 * missing string comes back as an empty string and the missing count comes back as 0. Writes go
 * through save, which picks the editor method by the value's runtime type and commits
 * asynchronously. clear reuses save to blank the listed strings, and each property is paired with
 * a get function so Kotlin and Java callers read the same value.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.local

import android.content.SharedPreferences
import javax.inject.Inject

class GrievanceCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * These strings are the persisted key names, so changing one leaves any data saved under the
     * old name unreadable through this class.
     */
    companion object {
        const val PREFERENCES = "pgrs_preferences"
        // key
        const val token = "token"
        const val citizenId = "Citizen_Ref_ID"
        const val firstName = "First_Name"
        const val middleName = "Middle_Name"
        const val lastName = "Last_Name"
        const val emailId = "Email_ID"
        const val phoneNo = "Phone_No"
        const val addressLine1 = "Address_Line_1"
        const val addressLine2 = "Address_Line_2"
        const val dateOfBirth = "Date_Of_Birth"
        const val gender = "Gender"
        const val profileCount = "update_version"
        const val districtRefId = "District_Ref_ID"
        const val districtName = "District_Name"
        const val stateName = "State_Name"
        const val stateRefId = "State_Ref_ID"
        const val tehsilName = "Tehsil_Name"
        const val tehsilRefId = "Tehsil_Ref_ID"
        const val municipalityId = "Municipality_ID"
        const val municipalityName = "Municipality_Name"
        const val villageName = "Village_Name"
        const val villageId = "Village_ID"
        const val pinCode = "Pincode"

    }

    /**
     * Prefixes a stored token with the HTTP Bearer scheme, for example abc becomes Bearer abc; an
     * absent or empty token stays empty, so an empty result means no token is stored.
     */
    val token: String
        @JvmName("token") get() {
            var token = sharedPreferences.getString(Companion.token, "")
            if (token != null) {
                if (token.isNotEmpty()) {
                    token = "Bearer $token"
                }
            }
            return token ?: ""
        }
    /**
     * The getter is renamed with JvmName because its default JVM name, getToken, would clash with
     * this function's signature; the same pairing repeats for every property below.
     */
    fun getToken(): String = token

    val citizenId: String
        /**
         * The elvis fallback only guards the platform-typed return; with an empty default, an
         * absent key already yields an empty string.
         */
        @JvmName("citizenId") get() = sharedPreferences.getString(Companion.citizenId, "") ?: ""
    fun getCitizenId(): String = citizenId

    val firstName: String
        @JvmName("firstName") get() = sharedPreferences.getString(Companion.firstName, "") ?: ""
    fun getFirstName(): String = firstName
    val middleName: String
        @JvmName("middleName") get() = sharedPreferences.getString(Companion.middleName, "") ?: ""
    fun getMiddleName(): String = middleName
    val lastName: String
        @JvmName("lastName") get() = sharedPreferences.getString(Companion.lastName, "") ?: ""
    fun getLastName(): String = lastName
    val emailId: String
        @JvmName("emailId") get() = sharedPreferences.getString(Companion.emailId, "") ?: ""
    fun getEmailId(): String = emailId
    val phoneNo: String
        @JvmName("phoneNo") get() = sharedPreferences.getString(Companion.phoneNo, "") ?: ""
    fun getPhoneNo(): String = phoneNo
    val addressLine1: String
        @JvmName("addressLine1") get() = sharedPreferences.getString(Companion.addressLine1, "") ?: ""
    fun getAddressLine1(): String = addressLine1
    val addressLine2: String
        @JvmName("addressLine2") get() = sharedPreferences.getString(Companion.addressLine2, "") ?: ""
    fun getAddressLine2(): String = addressLine2
    val dateOfBirth: String
        @JvmName("dateOfBirth") get() = sharedPreferences.getString(Companion.dateOfBirth, "") ?: ""
    fun getDateOfBirth(): String = dateOfBirth
    val gender: String
        @JvmName("gender") get() = sharedPreferences.getString(Companion.gender, "") ?: ""
    fun getGender(): String = gender

    val profileCount: Int
        /**
         * Stored under update_version and defaults to 0; getInt throws ClassCastException if that
         * key was saved with a non-Int value.
         */
        @JvmName("profileCount") get() = sharedPreferences.getInt(Companion.profileCount, 0)
    fun getProfileCount(): Int = profileCount

    val districtRefId: String
        @JvmName("districtRefId") get() = sharedPreferences.getString(Companion.districtRefId, "") ?: ""
    fun getDistrictRefId(): String = districtRefId
    val districtName: String
        @JvmName("districtName") get() = sharedPreferences.getString(Companion.districtName, "") ?: ""
    fun getDistrictName(): String = districtName

    val stateName: String
        @JvmName("stateName") get() = sharedPreferences.getString(Companion.stateName, "") ?: ""
    fun getStateName(): String = stateName
    val stateRefId: String
        @JvmName("stateRefId") get() = sharedPreferences.getString(Companion.stateRefId, "") ?: ""
    fun getStateRefId(): String = stateRefId

    val tehsilName: String
        @JvmName("tehsilName") get() = sharedPreferences.getString(Companion.tehsilName, "") ?: ""
    fun getTehsilName(): String = tehsilName
    val tehsilRefId: String
        @JvmName("tehsilRefId") get() = sharedPreferences.getString(Companion.tehsilRefId, "") ?: ""
    fun getTehsilRefId(): String = tehsilRefId

    val municipalityId: String
        @JvmName("municipalityId") get() = sharedPreferences.getString(Companion.municipalityId, "") ?: ""
    fun getMunicipalityId(): String = municipalityId
    val municipalityName: String
        @JvmName("municipalityName") get() = sharedPreferences.getString(Companion.municipalityName, "") ?: ""
    fun getMunicipalityName(): String = municipalityName


    val villageName: String
        @JvmName("villageName") get() = sharedPreferences.getString(Companion.villageName, "") ?: ""
    fun getVillageName(): String = villageName
    val villageId: String
        @JvmName("villageId") get() = sharedPreferences.getString(Companion.villageId, "") ?: ""
    fun getVillageId(): String = villageId


    val pinCode: String
        @JvmName("pinCode") get() = sharedPreferences.getString(Companion.pinCode, "") ?: ""
    fun getPinCode(): String = pinCode

    /**
     * Routes value to the editor method for String, Boolean or Int; any other type matches no
     * branch, so nothing is written, yet an empty edit is still applied.
     */
    fun save(key: String, value: Any) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
        }
        // apply updates memory at once and disk in the background, so a read right after save
        // already sees the new value.
        editor.apply()
    }

    /**
     * Resets the listed keys by writing empty strings rather than removing them, with one separate
     * edit and apply per key through save.
     */
    fun clear() {
        save(Companion.token, "")
        save(Companion.citizenId, "")
        save(Companion.firstName, "")
        save(Companion.middleName, "")
        save(Companion.lastName, "")
        save(Companion.emailId, "")
        save(Companion.phoneNo, "")
        save(Companion.addressLine1, "")
        save(Companion.addressLine2, "")
        save(Companion.stateName, "")
        save(Companion.stateRefId, "")
        save(Companion.districtName, "")
        save(Companion.districtRefId, "")
        save(Companion.villageName, "")
        save(Companion.villageId, "")
        save(Companion.tehsilName, "")
        save(Companion.tehsilRefId, "")
        save(Companion.municipalityName, "")
        save(Companion.municipalityId, "")
        save(Companion.pinCode, "")
    }
}
