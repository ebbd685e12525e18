/*
 * Reads profile fields from its own store under the keys in its companion object and writes them
 * through three save overloads; every getter reads the store on each call and returns an empty
 * string when a key is missing. The key names differ in case from those in AppCache, so the two
 * stores never share entries.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local

import android.content.SharedPreferences
import javax.inject.Inject

class SsoCache @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        const val PREFERENCES = "x_sso_preferences"
        const val EMAIL = "Email"
        const val MOBILE = "Mobile_no"
        const val F_NAME = "First_name"
        const val M_NAME = "Middle_name"
        const val L_NAME = "Last_name"
        const val SSO_ID = "Sso_id"
        const val IS_EMAIL_VERIFIED = "Is_email_verified"
    }

    fun getEmail(): String = sharedPreferences.getString(EMAIL, "")!!
    val email: String @JvmName("email") get() = getEmail()

    fun getMobile(): String = sharedPreferences.getString(MOBILE, "")!!
    val mobile: String @JvmName("mobile") get() = getMobile()

    val firstName: String get() = sharedPreferences.getString(F_NAME, "")!!

    val middleName: String get() = sharedPreferences.getString(M_NAME, "")!!

    val lastName: String get() = sharedPreferences.getString(L_NAME, "")!!

    val ssoId: String get() = sharedPreferences.getString(SSO_ID, "")!!

    /**
     * Returns the stored text rather than a Boolean; empty when unset.
     */
    fun isEmailVerified(): String = sharedPreferences.getString(IS_EMAIL_VERIFIED, "")!!

    /**
     * Handles String, Boolean and Int only; other types write nothing.
     */
    fun save(key: String, value: Any) = with(sharedPreferences.edit()) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
        }
        apply()
    }

    /**
     * A null value is skipped and the old entry kept.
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
     * Each pair applies separately, not as one batch.
     */
    fun save(value: List<Pair<String, Any?>>) {
        value.forEach { save(it) }
    }

}
