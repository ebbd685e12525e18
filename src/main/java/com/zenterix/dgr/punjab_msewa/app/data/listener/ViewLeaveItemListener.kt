/*
 * Row callbacks for leave entries; only deletion also receives the item's index.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveView

interface ViewLeaveItemListener {
    fun onDeleteItem(item: LeaveView, index: Int)
    fun onEditItem(item: LeaveView)
}
