/*
 * Wraps one calendar day cell and looks up its day text view once, at construction, for reuse.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.view.View
import android.widget.TextView

import com.kizitonwose.calendar.view.ViewContainer
import com.zenterix.dgr.punjab_msewa.R

class DayViewContainer(view: View) : ViewContainer(view) {
    val textView: TextView = view.findViewById(R.id.calendarDayText)
}
