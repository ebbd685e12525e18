/*
 * Holds the two navigation arguments of the OTP screen: sendOtp under key "send_otp" and mobile
 * under "mobile". It converts them to and from a Bundle or a SavedStateHandle. send_otp is
 * required when reading from either source, while a missing mobile becomes an empty string.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyOtpFragmentArgs(
    val sendOtp: Boolean,
    val mobile: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        result.putBoolean("send_otp", this.sendOtp)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mobile", this.mobile)
        result.set("send_otp", this.sendOtp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
            // Set before any read so values in the bundle are unpacked with this class's loader.
            bundle.classLoader = VerifyOtpFragmentArgs::class.java.classLoader
            val __mobile : String
            // A present but null mobile is rejected; only an absent key falls back to the empty
            // string.
            if (bundle.containsKey("mobile")) {
                __mobile = bundle.getString("mobile") ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else {
                __mobile = ""
            }
            // Unlike mobile, send_otp has no default, so its absence is an error.
            if (!bundle.containsKey("send_otp")) {
                throw IllegalArgumentException("Required argument \"send_otp\" is missing and does not have an android:defaultValue")
            }
            val __sendOtp : Boolean
            __sendOtp = bundle.getBoolean("send_otp")
            return VerifyOtpFragmentArgs(__sendOtp, __mobile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyOtpFragmentArgs {
            val __mobile : String?
            if (savedStateHandle.contains("mobile")) {
                __mobile = savedStateHandle["mobile"]
                if (__mobile == null) {
                    throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
                }
            } else {
                __mobile = ""
            }
            if (!savedStateHandle.contains("send_otp")) {
                throw IllegalArgumentException("Required argument \"send_otp\" is missing and does not have an android:defaultValue")
            }
            // Read as nullable because a SavedStateHandle can hold null under a present key; a
            // null here is rejected rather than read as false.
            val __sendOtp : Boolean?
            __sendOtp = savedStateHandle["send_otp"]
            if (__sendOtp == null) {
                throw IllegalArgumentException("Argument \"send_otp\" of type boolean does not support null values")
            }
            return VerifyOtpFragmentArgs(__sendOtp, __mobile)
        }
    }
}
