/*
 * Offers the only navigation action out of this screen: moving to the staff attendance destination
 * without arguments.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenterix.dgr.punjab_msewa.R

class EmpAttendanceFragmentDirections private constructor() {
    companion object {
        fun displayStaffAttendance(): NavDirections = ActionOnlyNavDirections(R.id.display_staff_attendance)
    }
}
