package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.core.extensions.attendanceDateFormat
import com.zenterix.dgr.punjab_msewa.databinding.CalendarDayTitleTextBinding
import com.zenterix.dgr.punjab_msewa.databinding.StfFmAttendanceDetailBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

/**
 * The month calendar that the own attendance and an employee's month (manager) share: one title per
 * weekday, and each day drawn in the colours of the legend button of its status in statuses.
 */
internal fun StfFmAttendanceDetailBinding.setUpCalendar(inflater: LayoutInflater, statuses: Map<LocalDate, String>) {
    val firstDay = firstDayOfWeekFromLocale()
    // One title per weekday, in the calendar's order.
    dayHeaders.removeAllViews()
    daysOfWeek(firstDay).forEach { day ->
        CalendarDayTitleTextBinding.inflate(inflater, dayHeaders, true).root.text =
            day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }
    var dayTextColors: ColorStateList? = null
    calendarView.dayViewResource = R.layout.calendar_day_layout
    calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
        override fun create(view: View): DayViewContainer {
            val container = DayViewContainer(view)
            if (dayTextColors == null) dayTextColors = container.textView.textColors
            return container
        }

        override fun bind(container: DayViewContainer, data: CalendarDay) {
            showDay(container.textView, data, statuses[data.date], dayTextColors)
        }
    }
}

private fun StfFmAttendanceDetailBinding.showDay(
    textView: TextView, day: CalendarDay, status: String?, dayTextColors: ColorStateList?
) {
    textView.text = day.date.dayOfMonth.toString()
    // Days of the neighbouring months keep their place but are not shown.
    if (day.position != DayPosition.MonthDate) {
        textView.visibility = View.INVISIBLE
        return
    }
    textView.visibility = View.VISIBLE
    val legend = status?.let { legendFor(it) }
    if (legend != null) {
        textView.background = legend.background?.constantState?.newDrawable()?.mutate()
        ViewCompat.setBackgroundTintList(textView, ViewCompat.getBackgroundTintList(legend))
        textView.setTextColor(legend.textColors)
    } else {
        textView.background = null
        ViewCompat.setBackgroundTintList(textView, null)
        dayTextColors?.let { textView.setTextColor(it) }
    }
}

/**
 * The legend button standing for a status short form, or null for an unknown one.
 */
private fun StfFmAttendanceDetailBinding.legendFor(status: String): AppCompatButton? =
    when (status.trim().uppercase(Locale.ROOT)) {
        "P" -> presentView
        "A" -> absentView
        "L", "CL" -> leaveView
        "HL", "HD" -> hdView
        "H" -> holidayView
        "SL" -> slView
        "ML", "MED" -> medView
        "RH" -> rhView
        "T" -> tourView
        "W", "WO" -> woView
        else -> null
    }

// log_date is dd/MM/yyyy, possibly followed by a time.
internal fun String.toAttendanceDate(): LocalDate? = try {
    LocalDate.parse(trim().substringBefore(" "), DateTimeFormatter.ofPattern(attendanceDateFormat))
} catch (e: DateTimeParseException) {
    null
}
