/*
 * Builds the navigation action from the permission screen to the camera, putting one "action"
 * string, "ignore" by default, into the arguments that CameraPermissionFragment reads.
 */
package com.zenterix.dgr.punjab_msewa.app.permissions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenterix.dgr.punjab_msewa.R

class CameraPermissionFragmentDirections private constructor() {
  private data class ActionPermissionsToCamera(
      val action: String = "ignore"
  ) : NavDirections {
    override val actionId: Int = R.id.action_permissions_to_camera

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action", action)
        return result
      }
  }

  companion object {
    fun actionPermissionsToCamera(action: String = "ignore"): NavDirections =
        ActionPermissionsToCamera(action)
  }
}
