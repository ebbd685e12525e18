/*
 * Sends a date picked in a dialog to ApplyLeaveViewModel or EditLeaveViewModel, where type 1 sets
 * the from date and type 2 sets the to date.
 */
package com.zenterix.dgr.punjab_msewa.app.data.listener

import android.app.DatePickerDialog
import android.widget.DatePicker

import androidx.lifecycle.ViewModel

import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel

/**
 * A type other than 1 or 2, or any other ViewModel class, makes the callback do nothing.
 */
class DateListener(val viewModel: ViewModel, val type: Int) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The month from DatePicker is zero-based (January is 0), and it is passed on unchanged.
        if (viewModel is ApplyLeaveViewModel) {
            when (type) {
                1 -> viewModel.setFromDate(year, month, dayOfMonth)
                2 -> viewModel.setToDate(year, month, dayOfMonth)
            }
        } else if (viewModel is EditLeaveViewModel) {
            when (type) {
                1 -> viewModel.setFromDate(year, month, dayOfMonth)
                2 -> viewModel.setToDate(year, month, dayOfMonth)
            }
        }
    }
}
