/*
 * Carries one string navigation argument, action, into and out of a Bundle or a SavedStateHandle
 * under the key "action", defaulting to "ignore" in the constructor and in both readers.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CameraFragmentArgs(
        val action: String = "ignore"
) : NavArgs {
    /**
     * Writes action even when it is the default, so fromBundle on the result always finds the key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("action", this.action)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("action", this.action)
        return result
    }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val __action : String?
            if (bundle.containsKey("action")) {
                __action = bundle.getString("action")
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                __action = "ignore"
            }
            return CameraFragmentArgs(action = __action)
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CameraFragmentArgs {
            val __action : String?
            if (savedStateHandle.contains("action")) {
                __action = savedStateHandle["action"]
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                __action = "ignore"
            }
            return CameraFragmentArgs(action = __action)
        }
    }
}
