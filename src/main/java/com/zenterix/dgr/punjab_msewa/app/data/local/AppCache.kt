/*
 * Wraps one injected SharedPreferences store holding the signed-in user's profile, session token,
 * leave and attendance drafts and employee flags. Every getter reads the store on each call, so
 * nothing is held in fields and a missing string comes back empty. Each save or clear helper opens
 * its own editor and calls apply(), which updates memory at once and writes to disk in the
 * background. Logout runs clearData, which calls clearEmployeeData, blanks the session and profile
 * keys and sets the logged-in flag to false last.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.pm.ShortcutManagerCompat
import java.io.File
import javax.inject.Inject

class AppCache @Inject constructor(
    val sharedPreferences: SharedPreferences
) {

    /**
     * Key names in the store; paired keys such as SP_TO_DATE and SP_EDIT_TO_DATE keep a new-leave
     * draft apart from the draft of a leave being edited.
     */
    companion object {
        const val PREFERENCES = "app_preferences"
        const val KEY = "Key"
        const val IV = "IV"
        const val EMAIL = "email"
        const val MOBILE = "mobile"
        const val PB_NAME = "pb_name"
        const val ENG_NAME = "eng_name"
        const val SP_TOKEN = "token"
        const val SP_SID = "sessionId"
        const val SP_LP = "leavePhoto"
        const val SP_RID = "row_id"
        const val SP_ELP = "editLeavePhoto"
        const val SP_SP = "supportPhoto"
        const val SP_LT = "leaveType"
        const val SP_TO_DATE = "to_date"
        const val SP_REASON = "reason"
        const val SP_FROM_DATE = "from_date"
        const val SP_UID = "userID"
        const val SP_EID = "empID"
        const val SP_LANG = "language"
        const val SP_EMAIL_SUPPORT = "EmailSupport"
        const val SP_PROFILE_IMAGE = "profile_image"
        const val SP_ELT = "editLeaveType"
        const val SP_EDIT_TO_DATE = "eto_date"
        const val FB_TOKEN = "device_token"

        const val SP_SWE = "isSWE"
        const val SP_START_TIME = "start_time"
        const val SP_IS_MANAGER = "isManager"
        const val SP_IS_IT_CADRE = "is_it_cadre"
        const val SP_EMP_NAME = "emp_name"
        const val SP_EMP_DSGN = "emp_designation"
        const val ACTIVE_ID = "active_id"
        const val SP_AP = "attendancePhoto"
        const val SP_EDIT_FROM_DATE = "edit_from_date"
        const val SP_EDIT_START_TIME = "edit_start_time"
        const val SP_EDIT_REASON = "edit_reason"
        const val SP_TYPE_FOR = "type_for"
        const val SP_HAS_EMPLOYEE = "has_employee"
        const val IS_USER_LOGGED_IN = "is_user_logged_in"

    }

    /**
     * A missing key reads as an empty string because of the non-null default.
     */
    val key: String get() = sharedPreferences.getString(KEY, "")!!

    val iv: String get() = sharedPreferences.getString(IV, "")!!

    fun getEmail(): String = sharedPreferences.getString(EMAIL, "")!!
    val email: String @JvmName("email") get() = getEmail()

    fun getMobile(): String = sharedPreferences.getString(MOBILE, "")!!
    val mobile: String @JvmName("mobile") get() = getMobile()

    fun getActiveId(): String = sharedPreferences.getString(ACTIVE_ID, "")!!

    /**
     * Names are trimmed on read, so spaces saved with a name never reach callers.
     */
    fun getEnglishName(): String = sharedPreferences.getString(ENG_NAME, "")!!.trim()
    val englishName: String @JvmName("englishName") get() = getEnglishName()

    fun getPunjabiName(): String = sharedPreferences.getString(PB_NAME, "")!!.trim()
    val punjabiName: String @JvmName("punjabiName") get() = getPunjabiName()

    // Prefixed with "Bearer " when a token is stored
    fun getToken(): String =
        sharedPreferences.getString(SP_TOKEN, "")?.let { if (it.isNotEmpty()) "Bearer $it" else "" } ?: ""
    /**
     * A stored token abc yields Bearer abc; an empty or missing token yields an empty string,
     * never a bare prefix.
     */
    val token: String @JvmName("token") get() = getToken()

    val sessionId: String get() = sharedPreferences.getString(SP_SID, "")!!

    val leaveImage: String get() = sharedPreferences.getString(SP_LP, "")!!

    val startTime: String get() = sharedPreferences.getString(SP_START_TIME, "")!!

    val toDate: String get() = sharedPreferences.getString(SP_TO_DATE, "")!!

    fun getEditToDate(): String = sharedPreferences.getString(SP_EDIT_TO_DATE, "")!!

    val leaveType: String get() = sharedPreferences.getString(SP_LT, "")!!

    fun getEditLeaveType(): String = sharedPreferences.getString(SP_ELT, "")!!

    val fromDate: String get() = sharedPreferences.getString(SP_FROM_DATE, "")!!

    fun getEditFromDate(): String = sharedPreferences.getString(SP_EDIT_FROM_DATE, "")!!

    fun getEditReason(): String = sharedPreferences.getString(SP_EDIT_REASON, "")!!

    val reason: String get() = sharedPreferences.getString(SP_REASON, "")!!

    val empDesignation: String get() = sharedPreferences.getString(SP_EMP_DSGN, "")!!

    /**
     * Stored as an Int, not a Boolean; 0 when missing and reset to 0 by clearEmployeeData.
     */
    val isManager: Int get() = sharedPreferences.getInt(SP_IS_MANAGER, 0)

    fun isITCadre(): String = sharedPreferences.getString(SP_IS_IT_CADRE, "")!!

    fun getUserId(): String = sharedPreferences.getString(SP_UID, "")!!

    fun getEmpId(): String = sharedPreferences.getString(SP_EID, "")!!
    val empId: String @JvmName("empId") get() = getEmpId()

    fun getLanguage(): String = sharedPreferences.getString(SP_LANG, "")!!
    val language: String @JvmName("language") get() = getLanguage()

    fun getEmailSupport(): String = sharedPreferences.getString(SP_EMAIL_SUPPORT, "")!!

    val profileImage: String get() = sharedPreferences.getString(SP_PROFILE_IMAGE, "")!!

    fun getRowId(): String = sharedPreferences.getString(SP_RID, "")!!

    fun getEditLeaveImage(): String = sharedPreferences.getString(SP_ELP, "")!!

    val empName: String get() = sharedPreferences.getString(SP_EMP_NAME, "")!!

    fun getEditStartTime(): String = sharedPreferences.getString(SP_EDIT_START_TIME, "")!!

    fun getAttendanceImage(): String = sharedPreferences.getString(SP_AP, "")!!

    fun isSWE(): String = sharedPreferences.getString(SP_SWE, "")!!

    fun getTypeFor(): String = sharedPreferences.getString(SP_TYPE_FOR, "")!!
    val typeFor: String @JvmName("typeFor") get() = getTypeFor()

    val supportImage: String get() = sharedPreferences.getString(SP_SP, "")!!

    /**
     * Falls back to the text default, not an empty string, when no device token is saved.
     */
    val deviceToken: String get() = sharedPreferences.getString(FB_TOKEN, "default")!!

    // Save Methods

    fun saveStartTime(value: String) = with(sharedPreferences.edit()) {
        putString(SP_START_TIME, value)
        apply()
    }

    fun saveRowId(value: String) = with(sharedPreferences.edit()) {
        putString(SP_RID, value)
        apply()
    }

    fun saveToDate(value: String) = with(sharedPreferences.edit()) {
        putString(SP_TO_DATE, value)
        apply()
    }

    fun saveEditToDate(value: String) = with(sharedPreferences.edit()) {
        putString(SP_EDIT_TO_DATE, value)
        apply()
    }

    fun saveEditFromDate(value: String) = with(sharedPreferences.edit()) {
        putString(SP_EDIT_FROM_DATE, value)
        apply()
    }

    fun saveEditStartTime(value: String) = with(sharedPreferences.edit()) {
        putString(SP_EDIT_START_TIME, value)
        apply()
    }

    /**
     * Treats the stored value as a file path, deletes that file, then blanks the key. The key is
     * blanked even if delete() returns false, so a failed delete keeps the file but loses its
     * path.
     */
    fun clearAttendanceImage() = with(sharedPreferences) {
        val savedImage = getString(SP_AP, "")
        if (savedImage?.isNotEmpty() == true) File(savedImage).delete()
        with(edit()) {
            putString(SP_AP, "")
            apply()
        }
    }

    fun clearEditLeavePhoto() = with(sharedPreferences.edit()) {
        putString(SP_ELP, "")
        apply()
    }

    fun clearSupportPhoto() = with(sharedPreferences.edit()) {
        putString(SP_SP, "")
        apply()
    }

    /**
     * One editor and one apply() write all edit-draft keys together; SP_RID is also cleared by
     * clearLeaveFields, so either call drops the selected row.
     */
    fun clearEditLeaveFields() = with(sharedPreferences.edit()) {
        putString(SP_RID, "")
        putString(SP_ELT, "")
        putString(SP_EDIT_FROM_DATE, "")
        putString(SP_EDIT_TO_DATE, "")
        putString(SP_EDIT_START_TIME, "")
        putString(SP_EDIT_REASON, "")
        apply()
    }

    /**
     * Same pattern for the new-leave draft; the leave photo stays until clearLeavePhoto.
     */
    fun clearLeaveFields() = with(sharedPreferences.edit()) {
        putString(SP_RID, "")
        putString(SP_LT, "")
        putString(SP_FROM_DATE, "")
        putString(SP_TO_DATE, "")
        putString(SP_START_TIME, "")
        putString(SP_REASON, "")
        apply()
    }

    fun clearLeavePhoto() = with(sharedPreferences.edit()) {
        putString(SP_LP, "")
        apply()
    }

    /**
     * True once any language value is saved; an empty value counts as none.
     */
    fun hasLocale(): Boolean =
        sharedPreferences.getString(SP_LANG, "")!!.isNotEmpty()

    fun hasUserLoggedIn(): Boolean = sharedPreferences.getBoolean(IS_USER_LOGGED_IN, false)

    /**
     * Writes only String, Boolean, Int or Long; any other type is skipped while apply() still runs
     * on the empty editor.
     */
    fun save(key: String, value: Any) = with(sharedPreferences.edit()) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
        }
        apply()
    }

    /**
     * A null second value writes nothing and leaves the old value in place rather than removing
     * the key; Long is not handled here.
     */
    fun save(value: Pair<String, Any?>) {
        value.second?.apply {
            with(sharedPreferences.edit()) {
                when (this@apply) {
                    is String -> value.first.let { putString(it, this@apply) }
                    is Boolean -> value.first.let { putBoolean(it, this@apply) }
                    is Int -> value.first.let { putInt(it, this@apply) }
                }
                apply()
            }
        }
    }

    /**
     * Each pair gets its own editor and apply(), so the list is not one batch; null entries are
     * skipped without affecting the rest.
     */
    fun save(value: List<Pair<String, Any?>>) {
        value.forEach { save(it) }
    }

    fun hasEmployee(): Boolean = sharedPreferences.getBoolean(SP_HAS_EMPLOYEE, false)

    /**
     * Resets employee keys to empty, false or 0 rather than removing them, removes the dynamic
     * mark_attendance shortcut, disables any pinned copy so tapping it shows the given message,
     * then blanks the active id.
     */
    fun clearEmployeeData(context: Context) {
        save(
            listOf(
                SP_HAS_EMPLOYEE to false, SP_SWE to "", SP_EMP_NAME to "", SP_EID to "",
                SP_EMP_DSGN to "", SP_IS_MANAGER to 0, SP_IS_IT_CADRE to ""
            )
        )
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("mark_attendance"))
        ShortcutManagerCompat.disableShortcuts(
            context, listOf("mark_attendance"),
            "Login to mSewa to continue."
        )
        clearActiveId()
    }

    private fun clearLoginData() {
        save(
            listOf(
                MOBILE to "", EMAIL to "", PB_NAME to "",
                ENG_NAME to "", SP_EMAIL_SUPPORT to ""
            )
        )
    }

    private fun clearProfileImage() {
        save(SP_PROFILE_IMAGE, "")
    }

    fun clearActiveId() {
        save(ACTIVE_ID, "")
    }

    /**
     * Language, KEY, IV, device token and leave drafts survive this call.
     */
    fun clearData(context: Context) {
        clearEmployeeData(context)
        save(SP_UID, "")
        save(SP_TOKEN, "")
        save(SP_SID, "")
        clearProfileImage()
        clearLoginData()
        save(IS_USER_LOGGED_IN, false)
    }

}
