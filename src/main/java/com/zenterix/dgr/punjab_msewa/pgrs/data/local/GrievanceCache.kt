package com.zenterix.dgr.punjab_msewa.pgrs.data.local

import android.content.SharedPreferences
import javax.inject.Inject

class GrievanceCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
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
        /**
         * The stored key is "update_version", not the constant's name. It is read back as an Int.
         */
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
     * Adds the "Bearer " prefix only when a token is stored, so an empty or missing token yields
     * "" and never a bare "Bearer ". For example, a stored "abc" becomes "Bearer abc".
     */
    val token: String
        get() {
            var token = sharedPreferences.getString(Companion.token, "")
            if (token != null) {
                if (token.isNotEmpty()) {
                    token = "Bearer $token"
                }
            }
            return token ?: ""
        }

    /**
     * Each getter gives "" when the key is missing, so none of them returns null.
     */
    val citizenId: String
        get() = sharedPreferences.getString(Companion.citizenId, "") ?: ""

    val firstName: String
        get() = sharedPreferences.getString(Companion.firstName, "") ?: ""
    val middleName: String
        get() = sharedPreferences.getString(Companion.middleName, "") ?: ""
    val lastName: String
        get() = sharedPreferences.getString(Companion.lastName, "") ?: ""
    val emailId: String
        get() = sharedPreferences.getString(Companion.emailId, "") ?: ""
    val phoneNo: String
        get() = sharedPreferences.getString(Companion.phoneNo, "") ?: ""
    val addressLine1: String
        get() = sharedPreferences.getString(Companion.addressLine1, "") ?: ""
    val addressLine2: String
        get() = sharedPreferences.getString(Companion.addressLine2, "") ?: ""
    val dateOfBirth: String
        get() = sharedPreferences.getString(Companion.dateOfBirth, "") ?: ""
    val gender: String
        get() = sharedPreferences.getString(Companion.gender, "") ?: ""

    /**
     * Defaults to 0 when the key is absent. A value saved under this key as a String would fail
     * here, because getInt does not convert types.
     */
    val profileCount: Int
        get() = sharedPreferences.getInt(Companion.profileCount, 0)

    val districtRefId: String
        get() = sharedPreferences.getString(Companion.districtRefId, "") ?: ""
    val districtName: String
        get() = sharedPreferences.getString(Companion.districtName, "") ?: ""

    val stateName: String
        get() = sharedPreferences.getString(Companion.stateName, "") ?: ""
    val stateRefId: String
        get() = sharedPreferences.getString(Companion.stateRefId, "") ?: ""

    val tehsilName: String
        get() = sharedPreferences.getString(Companion.tehsilName, "") ?: ""
    val tehsilRefId: String
        get() = sharedPreferences.getString(Companion.tehsilRefId, "") ?: ""

    val municipalityId: String
        get() = sharedPreferences.getString(Companion.municipalityId, "") ?: ""
    val municipalityName: String
        get() = sharedPreferences.getString(Companion.municipalityName, "") ?: ""


    val villageName: String
        get() = sharedPreferences.getString(Companion.villageName, "") ?: ""
    val villageId: String
        get() = sharedPreferences.getString(Companion.villageId, "") ?: ""


    val pinCode: String
        get() = sharedPreferences.getString(Companion.pinCode, "") ?: ""

    /**
     * Only String, Boolean and Int are written. Any other type is skipped without error. apply()
     * updates memory at once and writes to disk later.
     */
    fun save(key: String, value: Any) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
        }
        editor.apply()
    }

    /**
     * Overwrites keys with "" rather than removing them, so the getters return "" afterwards. Date
     * of birth, gender and profileCount are not reset. Each save call runs its own apply().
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
