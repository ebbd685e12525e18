/*
 * Checks the manager's staff attendance list and its search under Robolectric, using the team that
 * Team seeds: a manager and two staff. The first test marks today's attendance for one staff
 * member. It expects that row to read present with the worked duration and the other row to read
 * not marked, then opens that member's month and compares day-cell text colours with the present
 * legend. The second test narrows the list by search text until nothing matches and expects the
 * empty message. Rows are read from RecyclerView children, so the tall-screen qualifier is needed
 * for all of them to be laid out.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "h1600dp")
@RunWith(AppRunner::class)
class StaffAttendanceTest {

    @Test
    fun theStaffListOpensOneEmployeesMonth() {
        val servers = AppTestKit.servers()
        Team.seed(servers)
        val day = LocalDate.now()
        // From 9:00 to 17:30 is 8 h 30 min, which is the 08:30 the row is expected to show.
        servers.employees.markAttendance(Team.RAVI, day.atTime(9, 0), day.atTime(17, 30))
        val activity = Team.open(servers, R.id.staff_attendance)
        // Two rows, one for each staff member; the manager is not expected in the list.
        AppTestKit.waitFor("the staff list") { activity.findViewById<RecyclerView>(R.id.list_view)?.childCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        // Each row is the list of its texts, so `in` tests for a whole text, not a substring.
        val ravi = Team.rows(list).first { "Ravi Kumar" in it }
        // The row's texts are passed as the failure message.
        assertTrue(ravi.toString(), "Present" in ravi && "08:30" in ravi)
        assertTrue("Not Marked" in Team.rows(list).first { "Sunita Devi" in it })

        // Team.rows reads children in order, so a row's index among the texts is also its child
        // index.
        list.getChildAt(Team.rows(list).indexOf(ravi)).performClick()
        AppTestKit.waitFor("Ravi's month") {
            activity.destination() == R.id.nav_emp_attendance &&
                activity.findViewById<View>(R.id.attendance_layout)?.visibility == View.VISIBLE
        }
        assertEquals("Ravi Kumar", activity.findViewById<TextView>(R.id.page_title).text.toString())
        // Today is drawn as the legend's present day; a day without a record is not.
        val today = LocalDate.now().dayOfMonth
        AppTestKit.waitFor("today's cell") { cell(activity, today) != null }
        val present = activity.findViewById<android.widget.Button>(R.id.present_view)
        // assertSame: today's cell is expected to hold the very ColorStateList instance of the
        // legend button, not just an equal one.
        assertSame(present.textColors, cell(activity, today)!!.textColors)
        // Only today was marked, so any other day has no record; day 2 is used when today is the
        // 1st.
        assertNotSame(present.textColors, cell(activity, if (today == 1) 2 else 1)!!.textColors)
    }

    @Test
    fun aSearchWithNoMatchShowsNoRecord() {
        val servers = AppTestKit.servers()
        Team.seed(servers)
        val activity = Team.open(servers, R.id.staff_attendance)
        AppTestKit.waitFor("the staff list") { activity.findViewById<RecyclerView>(R.id.list_view)?.childCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        val search = activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)
        // With submit false the text acts as a live filter, and "sun" is expected to match a
        // single member.
        search.setQuery("sun", false)
        AppTestKit.waitFor("Sunita alone") { list.childCount == 1 }
        search.setQuery("xyz", false)
        // A query that matches nobody empties the list and should reveal the no-record view.
        AppTestKit.waitFor("no rows") { list.childCount == 0 }
        val noRecord = activity.findViewById<TextView>(R.id.no_record)
        assertEquals(View.VISIBLE, noRecord.visibility)
        assertEquals("No record found", noRecord.text.toString())
    }

    /** The calendar's cell of a day of the month shown. */
    private fun cell(activity: android.app.Activity, day: Int): TextView? =
        Team.find(activity.findViewById(R.id.calendar_view)) {
            // Tests the cell's own visibility only, not that of its parents.
            it is TextView && it.id == R.id.calendarDayText && it.visibility == View.VISIBLE && it.text == day.toString()
        }
}
