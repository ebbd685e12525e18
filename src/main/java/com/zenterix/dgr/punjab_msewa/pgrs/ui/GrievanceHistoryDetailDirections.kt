/*
 * Builds the navigation action that carries a HistoryDetailDataI to the reappeal destination: the
 * companion factory wraps it in a private NavDirections whose arguments getter packs it under the
 * "data" key each time it is read.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.HistoryDetailDataI

import java.io.Serializable

class GrievanceHistoryDetailDirections private constructor() {
    private data class ActionReappealGrievance(val data: HistoryDetailDataI) : NavDirections {
        override val actionId: Int = R.id.action_reappeal_grievance

        override val arguments: Bundle get() {
            val result = Bundle()
            // Tests the declared interface type, not the runtime object, so the branch is the same
            // for every call, and Parcelable is chosen first when both apply.
            if (Parcelable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
                result.putParcelable("data", this.data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HistoryDetailDataI::class.java)) {
                result.putSerializable("data", this.data as Serializable?)
            } else {
                // Raised when arguments is read, not when the action is created.
                throw UnsupportedOperationException("${HistoryDetailDataI::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionReappealGrievance(data: HistoryDetailDataI): NavDirections =
            ActionReappealGrievance(data)
    }
}
