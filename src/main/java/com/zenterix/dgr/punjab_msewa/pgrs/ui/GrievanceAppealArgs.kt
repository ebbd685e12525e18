/*
 * Carries one required HistoryDetailDataI navigation argument under the key "data". It converts
 * that argument to and from a Bundle and a SavedStateHandle. Each direction stores the value as
 * Parcelable or Serializable, chosen by which of the two interfaces the HistoryDetailDataI type
 * extends. If it extends neither, the conversion throws UnsupportedOperationException. Reading
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.zenterix.dgr.punjab_msewa.pgrs.data.model.HistoryDetailDataI

import java.io.Serializable

data class GrievanceAppealArgs(
  val `data`: HistoryDetailDataI,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared type, not the object itself, so every call takes the same
    // branch. Parcelable wins when the type extends both.
    if (Parcelable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(HistoryDetailDataI::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * The value is stored under the same key "data" that fromSavedStateHandle looks for.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(HistoryDetailDataI::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GrievanceAppealArgs {
      // Sets the class loader so the bundle can rebuild Parcelable or Serializable classes
      // belonging to this app.
      bundle.classLoader = GrievanceAppealArgs::class.java.classLoader
      val __data : HistoryDetailDataI?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailDataI::class.java) ||
            Serializable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException instead of
          // the checks below.
          __data = bundle.get("data") as HistoryDetailDataI?
        } else {
          throw UnsupportedOperationException(HistoryDetailDataI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected with its own message, separate from the
        // missing-key case.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return GrievanceAppealArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GrievanceAppealArgs {
      val __data : HistoryDetailDataI?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailDataI::class.java) ||
            Serializable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
          // The value is read untyped and cast just like the Bundle path, with the same null and
          // missing-key rules.
          __data = savedStateHandle.get<Any?>("data") as HistoryDetailDataI?
        } else {
          throw UnsupportedOperationException(HistoryDetailDataI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return GrievanceAppealArgs(__data)
    }
  }
}
