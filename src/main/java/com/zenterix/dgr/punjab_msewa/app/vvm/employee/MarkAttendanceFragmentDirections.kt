/*
 * Provides the navigation directions from the mark-attendance screen; its only action leads to the
 * permission destination and carries no arguments.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenterix.dgr.punjab_msewa.R

class MarkAttendanceFragmentDirections private constructor() {
  companion object {
    fun actionAttendanceToPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_attendance_to_permission)
  }
}
