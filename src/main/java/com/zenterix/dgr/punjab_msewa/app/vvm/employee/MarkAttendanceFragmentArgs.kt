/*
 * Carries the single string argument action for the mark-attendance screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key action.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarkAttendanceFragmentArgs(
  val action: String = "ignore"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("action", this.action)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("action", this.action)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MarkAttendanceFragmentArgs {
      bundle.setClassLoader(MarkAttendanceFragmentArgs::class.java.getClassLoader())
      val __action : String
      // A missing key falls back to ignore, so an empty Bundle yields action ignore; a key that is
      // present but holds null throws instead.
      if (bundle.containsKey("action")) {
        __action = bundle.getString("action") ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
      } else {
        __action = "ignore"
      }
      return MarkAttendanceFragmentArgs(__action)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MarkAttendanceFragmentArgs {
      val __action : String?
      if (savedStateHandle.contains("action")) {
        // The rules match fromBundle: an absent key gives ignore, and a stored null throws
        // IllegalArgumentException.
        __action = savedStateHandle["action"]
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
        }
      } else {
        __action = "ignore"
      }
      return MarkAttendanceFragmentArgs(__action)
    }
  }
}
