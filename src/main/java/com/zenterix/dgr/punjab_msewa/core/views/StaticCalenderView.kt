package com.zenterix.dgr.punjab_msewa.core.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.CalendarView

import java.time.YearMonth

/**
 * A month calendar that shows one month at a time and cannot be swiped to another; the screen
 * picks the month. Day cells come from the calendar's dayBinder as in any CalendarView.
 */
class StaticCalenderView : CalendarView {
    // CalendarView takes a non-null AttributeSet, hence three constructors instead of defaults.
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Shows only the given month, starting weeks on the locale's first day.
     */
    fun showMonth(month: YearMonth) {
        setup(month, month, firstDayOfWeekFromLocale())
        scrollToMonth(month)
    }

    // Swipes are not passed to the calendar, so it stays on the month it shows.
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
