/*
 * Builds navigation directions out of the permission screen: the attendance action packs an
 * "action" string, "ignore" by default, into its arguments, while the DSD action carries none,
 * matching how LocationPermissionFragment picks its flow from whether "action" is null.
 */
package com.zenterix.dgr.punjab_msewa.app.permissions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenterix.dgr.punjab_msewa.R

class LocationPermissionFragmentDirections private constructor() {
  private data class ActionPermissionsToAttendance(
    val action: String = "ignore"
  ) : NavDirections {
    override val actionId: Int = R.id.action_permissions_to_attendance

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", this.action)
        return result
      }
  }

  companion object {
    fun actionPermissionsToAttendance(action: String = "ignore"): NavDirections =
        ActionPermissionsToAttendance(action)

    fun actionPermissionsToDsd(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissions_to_dsd)
  }
}
