/*
 * Sends a time picked in a dialog to ApplyLeaveViewModel or EditLeaveViewModel, where type 1 sets
 * the start time and type 2 sets the end time.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import android.app.TimePickerDialog
import android.widget.TimePicker

import androidx.lifecycle.ViewModel

import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel

/**
 * type defaults to 0, which matches no branch, so a listener built without a type ignores every
 * selection.
 */
class TimeListener(val viewModel: ViewModel, val type: Int = 0) :
    TimePickerDialog.OnTimeSetListener {
    /**
     * hourOfDay is always on the 24-hour scale (0 to 23), whatever the dialog displays, and view
     * is not used.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
        if (viewModel is ApplyLeaveViewModel) {
            when (type) {
                1 -> viewModel.setStartTime(hourOfDay, minuteOfHour)
                2 -> viewModel.setEndTime(hourOfDay, minuteOfHour)
            }
        } else if (viewModel is EditLeaveViewModel) {
            when (type) {
                1 -> viewModel.setStartTime(hourOfDay, minuteOfHour)
                2 -> viewModel.setEndTime(hourOfDay, minuteOfHour)
            }
        }
    }
}
