package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.kizitonwose.calendar.view.CalendarView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.Employee
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

@RunWith(AppRunner::class)
class ViewAttendanceTest {

    private val servers = AppTestKit.servers()

    /** The calendar's cell for a day of the month shown. */
    private fun MSewaActivity.cell(day: Int): TextView? {
        // Depth-first search that returns the first view with the day-text id whose text equals
        // the day number and which isShown, so cells under hidden parents are skipped; the cast to
        // TextView runs only after the id matches.
        fun find(v: View): TextView? = when {
            v.id == R.id.calendarDayText && v.isShown && (v as TextView).text == day.toString() -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Starting at the calendar view limits the search to its cells.
        return find(window.decorView.findViewById(R.id.calendar_view))
    }

    /**
     * Cells are compared with this tint by equality, so a day counts as present when its tint
     * equals the legend's.
     */
    private fun MSewaActivity.legend(id: Int) = ViewCompat.getBackgroundTintList(window.decorView.findViewById(id))

    @Test
    fun ownAttendanceShowsTheMarkedDaysOfTheMonth() {
        // Marked today (time in only) and on the last weekday of this month before today, if any.
        val today = LocalDate.now()
        // Walks back from yesterday while still in this month and after day 1, and takes the first
        // weekday. For example, on Monday the 10th it skips the 9th and 8th and yields Friday the
        // 7th; on the 2nd it yields null, because the 1st fails the takeWhile.
        val marked = generateSequence(today.minusDays(1)) { it.minusDays(1) }
            .takeWhile { it.month == today.month && it.dayOfMonth > 1 }
            .firstOrNull { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
        // Seeded only when such a day exists, and the matching assertion below is skipped in the
        // same way.
        marked?.let { servers.employees.markAttendance("E400", it.atTime(9, 30), it.atTime(17, 30)) }
        // Today's record has no time out, yet the test still expects today's cell to carry the
        // present tint.
        servers.employees.markAttendance("E400", today.atTime(9, 0), null)
        // And a day of the month before.
        val before = today.minusMonths(1).withDayOfMonth(15)
        // The 15th exists in every month, so withDayOfMonth cannot throw here.
        servers.employees.markAttendance("E400", before.atTime(9, 15), before.atTime(17, 0))
        val activity = AppTestKit.signInEmployee(servers, Employee("E400", "Manpreet Gill", "Clerk", "9876500400",
            0, "", "department", "N", "N", "1"))

        // Advances the main looper clock by 1.1 s so that delayed main-thread work posted during
        // sign-in runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.click(R.id.view_attendance)
        // The cells exist only after the screen has loaded its records, so the test waits for both
        // the destination and today's cell.
        AppTestKit.waitFor("the month's calendar") {
            activity.destination() == R.id.nav_view_attendance && activity.cell(today.dayOfMonth) != null
        }
        val present = activity.legend(R.id.present_view)
        assertEquals(present, ViewCompat.getBackgroundTintList(activity.cell(today.dayOfMonth)!!))
        marked?.let { assertEquals(present, ViewCompat.getBackgroundTintList(activity.cell(it.dayOfMonth)!!)) }
        // A day after today carries no status.
        if (today.plusDays(1).month == today.month) {
            // Guarded so that on the last day of a month no later cell is looked up; a null tint
            // means the cell carries no status colour.
            assertNull(ViewCompat.getBackgroundTintList(activity.cell(today.dayOfMonth + 1)!!))
        }

        // The month before, picked from the "attendance for" list its arrow opens.
        activity.findViewById<View>(R.id.til_for).findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val months = activity.findViewById<AutoCompleteTextView>(R.id.tv_for)
        // Index 1 of the month list is taken as the month before. setListSelection acts only while
        // the popup is showing, which is why the end icon is clicked and the looper idled first.
        months.listSelection = 1
        shadowOf(Looper.getMainLooper()).idle()
        // performCompletion puts the selected entry into the field and fires the item click, which
        // is what switches the calendar.
        months.performCompletion()
        val calendar = activity.window.decorView.findViewById<CalendarView>(R.id.calendar_view)
        AppTestKit.waitFor("the month before") {
            // Waits until the calendar has scrolled to the month before and its 15th is shown.
            calendar.findFirstVisibleMonth()?.yearMonth == YearMonth.from(before) && activity.cell(15) != null
        }
        assertEquals(present, ViewCompat.getBackgroundTintList(activity.cell(15)!!))
    }
}
