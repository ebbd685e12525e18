/*
 * Supplies the one navigation route out of the camera screen, the camera-to-permission action,
 * which carries no arguments.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenterix.dgr.punjab_msewa.R

class CameraFragmentDirections private constructor() {
    companion object {
        fun actionCameraToPermission(): NavDirections = ActionOnlyNavDirections(R.id.action_camera_to_permission)
    }
}
