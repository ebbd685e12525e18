/*
 * Callbacks for viewing, approving, rejecting or listing leaves of a LeaveApproveData row; every
 * action except viewing also receives the row position.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveData

interface StaffLeaveListener {
    fun onView(item: LeaveApproveData)
    fun onApprove(item: LeaveApproveData, position: Int)
    fun onReject(item: LeaveApproveData, position: Int)
    fun onShowLeaves(item: LeaveApproveData, position: Int)
}
