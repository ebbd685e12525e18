/*
 * Builds the navigation action from the staff attendance list to one employee's detailed
 * attendance. The companion factory wraps an employee code and a month in a private NavDirections.
 * That object targets display_emp_detailed_attendance and carries both values as bundle arguments.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenterix.dgr.punjab_msewa.R

class StaffAttendanceFragmentDirections private constructor() {
  private data class DisplayEmpDetailedAttendance(
    val empCode: String = "",
    val currentMonth: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.display_emp_detailed_attendance

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, with keys that the destination must read under the
        // same names.
        val result = Bundle()
        result.putString("empCode", this.empCode)
        result.putInt("currentMonth", this.currentMonth)
        return result
      }
  }

  companion object {
    fun displayEmpDetailedAttendance(empCode: String = "", currentMonth: Int = 0): NavDirections =
        DisplayEmpDetailedAttendance(empCode, currentMonth)
  }
}
