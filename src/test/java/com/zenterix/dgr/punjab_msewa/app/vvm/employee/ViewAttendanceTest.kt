package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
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

@RunWith(AppRunner::class)
class ViewAttendanceTest {

    private val servers = AppTestKit.servers()

    /** The calendar's cell for a day of the month shown. */
    private fun MSewaActivity.cell(day: Int): TextView? {
        fun find(v: View): TextView? = when {
            v.id == R.id.calendarDayText && v.isShown && (v as TextView).text == day.toString() -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView.findViewById(R.id.calendar_view))
    }

    private fun MSewaActivity.legend(id: Int) = ViewCompat.getBackgroundTintList(window.decorView.findViewById(id))

    @Test
    fun ownAttendanceShowsTheMarkedDaysOfTheMonth() {
        // Marked today (time in only) and on the last weekday of this month before today, if any.
        val today = LocalDate.now()
        val marked = generateSequence(today.minusDays(1)) { it.minusDays(1) }
            .takeWhile { it.month == today.month && it.dayOfMonth > 1 }
            .firstOrNull { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
        marked?.let { servers.employees.markAttendance("E400", it.atTime(9, 30), it.atTime(17, 30)) }
        servers.employees.markAttendance("E400", today.atTime(9, 0), null)
        val activity = AppTestKit.signInEmployee(servers, Employee("E400", "Manpreet Gill", "Clerk", "9876500400",
            0, "", "department", "N", "N", "1"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.click(R.id.view_attendance)
        AppTestKit.waitFor("the month's calendar") {
            activity.destination() == R.id.nav_view_attendance && activity.cell(today.dayOfMonth) != null
        }
        val present = activity.legend(R.id.present_view)
        assertEquals(present, ViewCompat.getBackgroundTintList(activity.cell(today.dayOfMonth)!!))
        marked?.let { assertEquals(present, ViewCompat.getBackgroundTintList(activity.cell(it.dayOfMonth)!!)) }
        // A day after today carries no status.
        if (today.plusDays(1).month == today.month) {
            assertNull(ViewCompat.getBackgroundTintList(activity.cell(today.dayOfMonth + 1)!!))
        }
    }
}
