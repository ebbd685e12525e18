/*
 * Builds the argument-free navigation action that moves from this web view to the permission
 * screen.
 */
package com.zenterix.dgr.punjab_msewa.app.provider

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenterix.dgr.punjab_msewa.R

class GlobalWebViewDirections private constructor() {
  companion object {
    public fun actionDsdToPermission(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dsd_to_permission)
  }
}
