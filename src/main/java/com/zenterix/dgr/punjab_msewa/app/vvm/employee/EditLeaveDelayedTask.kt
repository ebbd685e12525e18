/*
 * Runs later as a no-argument callback, copying the bundle's to_date string into the owner's view
 * model as the to-date.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle

internal class EditLeaveDelayedTask(private val bundle: Bundle, private val owner: EditLeaveFragment) : Function0<Unit> {
  override fun invoke(): Unit {
    val select: String? = bundle.getString("to_date")
    if (select != null) {
      // to_date is day/month/year; the view model takes a zero-based month
      val calendarDay: List<String> = select.split("/")
      val vm = owner.viewModel
      vm.setToDate(calendarDay[2].toInt(),calendarDay[1].toInt()-1,calendarDay[0].toInt())
    }
  }
}
