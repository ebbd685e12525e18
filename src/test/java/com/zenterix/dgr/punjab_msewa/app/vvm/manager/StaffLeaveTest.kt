package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Servers
import java.time.LocalDate

// A tall screen, so that every row of the list is laid out.
@Config(qualifiers = "h1600dp")
@RunWith(AppRunner::class)
class StaffLeaveTest {

    /** A 1x1 image, as an approval letter. */
    private val letter = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

    @Test
    fun aPendingLeaveApprovedLeavesTheListAndReadsApproved() {
        val servers = seed()
        val activity = Team.open(servers, R.id.staff_leaves)
        val list = pending(activity, 2)

        // The approval letter opens full screen; back closes it.
        row(list, "Ravi Kumar").findViewById<View>(R.id.view_letter).performClick()
        // The letter opens in a dialog, which is the latest one shown right after the tap.
        val letterDialog = ShadowDialog.getLatestDialog()
        assertTrue(letterDialog.isShowing && letterDialog.findViewById<View>(R.id.imgFullScreenViewer) != null)
        letterDialog.findViewById<View>(R.id.imgBack).performClick()
        // The back image is expected to close the dialog at once, without idling the looper.
        assertTrue(!letterDialog.isShowing)

        // The balance sheet: full-day leave and restricted holidays left this year. The screen takes
        // this tap only 2 s (of the wall clock) after it opened.
        Thread.sleep(2100)
        row(list, "Ravi Kumar").findViewById<View>(R.id.show_leaves).performClick()
        // getLatestDialog keeps returning the closed letter dialog until the sheet shows, so
        // comparing identities tells the new sheet apart.
        AppTestKit.waitFor("the balance sheet") { ShadowDialog.getLatestDialog() !== letterDialog }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Ravi Kumar", sheet.findViewById<TextView>(R.id.txt_username).text.toString())
        // The balances are compared as the exact texts the sheet shows.
        assertEquals("12", sheet.findViewById<TextView>(R.id.tv_leaves).text.toString())
        assertEquals("2", sheet.findViewById<TextView>(R.id.tv_rh).text.toString())
        sheet.dismiss()

        row(list, "Ravi Kumar").findViewById<View>(R.id.action_approve).performClick()
        // Waits for the reloaded list to hold a single row, and for that row to be the other
        // member's.
        AppTestKit.waitFor("Sunita's request alone") { Team.rows(list).size == 1 && "Sunita Devi" in Team.rows(list)[0] }
        // Each employee has exactly one seeded leave, so index 0 is the request acted on.
        assertEquals("A", servers.employees.leaves(Team.RAVI)[0]["status"])
        assertEquals("P", servers.employees.leaves(Team.SUNITA)[0]["status"])
    }

    @Test
    fun aRejectedLeaveLeavesTheListAndReadsRejected() {
        val servers = seed()
        val activity = Team.open(servers, R.id.staff_leaves)
        val list = pending(activity, 2)
        row(list, "Sunita Devi").findViewById<View>(R.id.action_reject).performClick()
        AppTestKit.waitFor("Ravi's request alone") { Team.rows(list).size == 1 && "Ravi Kumar" in Team.rows(list)[0] }
        assertEquals("R", servers.employees.leaves(Team.SUNITA)[0]["status"])
        assertEquals("P", servers.employees.leaves(Team.RAVI)[0]["status"])
    }

    private fun seed(): Servers {
        val servers = AppTestKit.servers()
        Team.seed(servers)
        // A week ahead keeps both requests in the future; the first spans two days and the second
        // only one.
        val next = LocalDate.now().plusDays(7)
        servers.employees.addLeave(Team.RAVI, "CL", next, next.plusDays(1), "Family function", letter)
        // The second request carries no letter.
        servers.employees.addLeave(Team.SUNITA, "CL", next, next, "Unwell", "")
        return servers
    }

    private fun pending(activity: MSewaActivity, rows: Int): RecyclerView {
        // childCount counts laid-out rows only, so this waits until exactly that many rows are on
        // screen.
        AppTestKit.waitFor("the leave requests") { activity.findViewById<RecyclerView>(R.id.list_view)?.childCount == rows }
        return activity.findViewById(R.id.list_view)
    }

    /**
     * Finds the first row whose texts include the name and returns the child view at that index.
     */
    private fun row(list: RecyclerView, name: String): View =
        list.getChildAt(Team.rows(list).indexOfFirst { name in it })
}
