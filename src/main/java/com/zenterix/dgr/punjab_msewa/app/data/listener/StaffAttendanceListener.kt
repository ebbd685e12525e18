/*
 * Callback that hands back the tapped StaffAttendance record itself.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendance

interface StaffAttendanceListener {
    fun onTap(item: StaffAttendance)
}
