/*
 * Keeps employee settings in their own store: a reminder flag, a cached attendance string and two
 * biometric flags. Writes go through two typed save overloads, each applying at once. clear()
 * blanks only the attendance string, so reminder and biometric settings persist.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local

import android.content.SharedPreferences
import javax.inject.Inject

class EmpCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        const val PREFERENCES = "x_emp_preferences"
        const val reminder = "set_reminder"
        const val attendance = "api_get_attendance"
        const val biometric = "biometric_status"
        const val locked = "biometric_locked"
    }

    fun save(key: String, value: String) = with(sharedPreferences.edit()) {
        putString(key, value)
        apply()
    }

    fun save(key: String, value: Boolean) = with(sharedPreferences.edit()) {
        putBoolean(key, value)
        apply()
    }

    /**
     * Defaults to true, so reminders count as on until false is saved.
     */
    val reminderEnabled get() = sharedPreferences.getBoolean(reminder, true)

    /**
     * A missing value reads as an empty string.
     */
    val getAttendance: String
        get() = sharedPreferences.getString(attendance, "") ?: ""

    /**
     * Both biometric flags default to false until saved.
     */
    val biometricEnabled get() = sharedPreferences.getBoolean(biometric, false)

    val biometricLocked get() = sharedPreferences.getBoolean(locked, false)

    fun clear() = save(attendance, "")

}
