/*
 * Abstract set of leave request fields that a concrete body such as LeaveApplyBody must supply.
 */
package com.zenterix.dgr.punjab_msewa.app.data.model.employee

abstract class LeaveBody {
    abstract val base64: String
    abstract val employeeId: String
    abstract val endDate: String
    abstract val leaveType: String
    abstract val remarks: String
    abstract val startDate: String
    abstract val timeFrom: String
    abstract val timeTo: String
}
