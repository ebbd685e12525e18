/*
 * Carries two navigation arguments, an employee code and a month number, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "empCode" and "currentMonth". Reading a
 * missing key gives the default, "" or 0. A key that is present but holds null raises
 * IllegalArgumentException. Both directions use the same keys, so writing and then reading gives
 * back equal values.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The constructor defaults match the fallbacks in both readers, so an argument that is left out
 * reads back as an empty code and month 0.
 */
data class EmpAttendanceFragmentArgs(
    val empCode: String = "",
    val currentMonth: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("empCode", this.empCode)
        result.putInt("currentMonth", this.currentMonth)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("empCode", this.empCode)
        result.set("currentMonth", this.currentMonth)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmpAttendanceFragmentArgs {
            // Sets the class loader before any read, so stored values are unmarshalled with this
            // class's loader.
            bundle.setClassLoader(EmpAttendanceFragmentArgs::class.java.classLoader)
            val __empCode : String
            if (bundle.containsKey("empCode")) {
                // A key stored with a null value is rejected rather than replaced by "", because
                // empCode is non-null.
                __empCode = bundle.getString("empCode") ?: throw
                        IllegalArgumentException("Argument \"empCode\" is marked as non-null but was passed a null value.")
            } else {
                __empCode = ""
            }
            val __currentMonth : Int
            if (bundle.containsKey("currentMonth")) {
                // Only reached when the key exists, so an absent month never becomes getInt's
                // implicit fallback.
                __currentMonth = bundle.getInt("currentMonth")
            } else {
                __currentMonth = 0
            }
            return EmpAttendanceFragmentArgs(__empCode, __currentMonth)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmpAttendanceFragmentArgs {
            val __empCode : String?
            if (savedStateHandle.contains("empCode")) {
                __empCode = savedStateHandle["empCode"]
                if (__empCode == null) {
                    throw IllegalArgumentException("Argument \"empCode\" is marked as non-null but was passed a null value")
                }
            } else {
                __empCode = ""
            }
            val __currentMonth : Int?
            if (savedStateHandle.contains("currentMonth")) {
                __currentMonth = savedStateHandle["currentMonth"]
                // An Int cannot hold null, so a stored null is an error, while a missing key
                // becomes 0.
                if (__currentMonth == null) {
                    throw IllegalArgumentException("Argument \"currentMonth\" of type integer does not support null values")
                }
            } else {
                __currentMonth = 0
            }
            return EmpAttendanceFragmentArgs(__empCode, __currentMonth)
        }
    }
}
