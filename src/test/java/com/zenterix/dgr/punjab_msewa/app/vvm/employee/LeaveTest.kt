/*
 * Exercises the employee leave screens: applying, listing, editing and deleting leave, plus the
 * form's refusals. Private MSewaActivity extensions act as a person would: tap waits past the
 * form's one-second guard, chooseType picks from the dropdown, and pickDate confirms a date
 * dialog. openLeave, openLeaveForm and openLeaveList each wait for their screen before acting.
 * Leave is seeded on or read from the test servers by employee code E101, and the server keeps
 * dates as dd/MM/yyyy, so assertions format LocalDate with day. Passing itCadre "Y" makes the form
 * ask for a recommendation letter.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Employee
import standin.Servers
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(AppRunner::class)
class LeaveTest {

    private val mobile = "9876543210"
    private val day = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    /**
     * itCadre fills the eighth argument of Employee; every other field is the same in each test.
     */
    private fun signInAsEmployee(servers: Servers, itCadre: String = "N"): MSewaActivity =
        AppTestKit.signInEmployee(servers, Employee("E101", "Asha Rani", "Clerk", mobile, 0, "", "dgr", itCadre, "N", "1"))

    /** A tap as a person makes it: a second after the last one (the form ignores quicker taps). */
    private fun MSewaActivity.tap(id: Int) {
        // 1100 ms is 100 ms past the one-second guard, so the previous tap never swallows this
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        window.decorView.findViewById<View>(id).performClick()
        // Idling afterwards runs the tap's posted work, such as a dialog or a navigation, before
        // the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MSewaActivity.view(id: Int): View = window.decorView.findViewById(id)

    /** The dashboard's "Leave request", once the dashboard shows its leave row. */
    private fun MSewaActivity.openLeave() {
        AppTestKit.waitFor("the leave row") { view(R.id.leave_status).isShown }
        tap(R.id.leave_status)
    }

    private fun MSewaActivity.openLeaveForm() {
        openLeave()
        AppTestKit.waitFor("the leave form") { view(R.id.base).visibility == View.VISIBLE && view(R.id.type_view).isShown }
    }

    private fun MSewaActivity.chooseType(label: String) {
        // The tap opens the dropdown, so the list selection set below refers to a shown popup.
        tap(R.id.type_view)
        val types = view(R.id.type_view) as AutoCompleteTextView
        // Throws NoSuchElementException if the label is not offered, which points straight at a
        // wrong label.
        val index = (0 until types.adapter.count).first { types.adapter.getItem(it) == label }
        types.listSelection = index
        shadowOf(Looper.getMainLooper()).idle()
        // performCompletion writes the selected entry into the field, as a tap on that row would.
        types.performCompletion()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MSewaActivity.pickDate(field: Int, date: LocalDate) {
        tap(field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so monthValue is lowered by one.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTexts(activity: MSewaActivity) = AppTestKit.texts(activity.window.decorView)

    @Test
    fun fullDayLeaveAppliedShowsInTheListAsPending() {
        val servers = AppTestKit.servers()
        val activity = signInAsEmployee(servers)
        activity.openLeaveForm()
        // Tomorrow, so the date is never in the past whatever day the test runs.
        val from = LocalDate.now().plusDays(1)
        activity.chooseType("Apply for Full Day Leave")
        activity.pickDate(R.id.et_from_date, from)
        activity.pickDate(R.id.et_to_date, from.plusDays(1))
        activity.type(R.id.et_reason, "Family function")
        activity.tap(R.id.b_submit)
        AppTestKit.waitFor("the leave applied") { servers.employees.leaves("E101").isNotEmpty() }
        val leave = servers.employees.leaves("E101")[0]
        // Choosing "Apply for Full Day Leave" must be stored with type code "CL".
        assertEquals("CL", leave["leave_type"])
        assertEquals(from.format(day), leave["leave_date_from"])
        assertEquals(from.plusDays(1).format(day), leave["leave_date_to"])
        AppTestKit.waitFor("back on the dashboard") { activity.destination() == R.id.nav_emp_dashboard }

        activity.openLeaveList()
        AppTestKit.waitFor("the leave list") { shownTexts(activity).contains("Family function") }
        val texts = shownTexts(activity)
        // The lambda lists every shown text when the check fails.
        assert(texts.contains("Pending")) { texts.toString() }
        assert(texts.contains("Full Day Leave")) { texts.toString() }
    }

    private fun MSewaActivity.openLeaveList() {
        openLeave()
        AppTestKit.waitFor("the leave screen") { window.decorView.findViewById<View?>(R.id.tab_layout) != null }
        (view(R.id.tab_layout) as TabLayout).getTabAt(1)!!.select()
        // Waits for at least one laid-out row, since tapInRow reads the first child.
        AppTestKit.waitFor("the leave list") { (view(R.id.list) as RecyclerView).childCount > 0 }
    }

    private fun MSewaActivity.tapInRow(id: Int) {
        // Always the first row; each test that uses it seeds exactly one leave.
        val row = (view(R.id.list) as RecyclerView).getChildAt(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        row.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editedLeaveDatesAreSavedAndItsLetterKept() {
        val servers = AppTestKit.servers()
        val from = LocalDate.now().plusDays(2)
        // The last argument is the letter saved with the leave; it comes back later with a
        // data-URI prefix added.
        servers.employees.addLeave("E101", "CL", from, from, "Wedding", "bGV0dGVy")
        val activity = signInAsEmployee(servers, itCadre = "Y")
        activity.openLeaveList()
        activity.tapInRow(R.id.edit)
        AppTestKit.waitFor("the edit form with the leave") {
            activity.destination() == R.id.nav_edit_leave && activity.view(R.id.base).isShown &&
                (activity.view(R.id.et_to_date) as TextView).text.toString() == from.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        }
        // The seeded leave runs from today+2 to today+2; the edit moves it to today+3 through
        // today+4.
        activity.pickDate(R.id.et_from_date, from.plusDays(1))
        activity.pickDate(R.id.et_to_date, from.plusDays(2))
        activity.tap(R.id.b_submit)
        // Polls leave_date_to, the last field changed, as the sign that the update has arrived.
        AppTestKit.waitFor("the leave updated") { servers.employees.leaves("E101")[0]["leave_date_to"] == from.plusDays(2).format(day) }
        val leave = servers.employees.leaves("E101")[0]
        assertEquals(from.plusDays(1).format(day), leave["leave_date_from"])
        assertEquals("Wedding", leave["remarks"])
        // No new letter was picked: the one sent with the leave stays.
        assertEquals("data:image/jpeg;base64,bGV0dGVy", leave["approvalLetter"])
        AppTestKit.waitFor("back on the leave screen") { activity.destination() == R.id.nav_leave }
    }

    @Test
    fun deletedLeaveIsGone() {
        val servers = AppTestKit.servers()
        servers.employees.addLeave("E101", "CL", LocalDate.now().plusDays(2), LocalDate.now().plusDays(2), "Wedding")
        val activity = signInAsEmployee(servers)
        activity.openLeaveList()
        activity.tapInRow(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestKit.waitFor("the leave deleted") { servers.employees.leaves("E101").isEmpty() }
        AppTestKit.waitFor("the empty list") { shownTexts(activity).contains("No leave applied yet.") }
    }

    private fun MSewaActivity.error(id: Int) = (view(id) as TextInputLayout).error?.toString()

    /**
     * Reads the newest dialog, where the form shows its refusals.
     */
    private fun latestDialogTexts() = AppTestKit.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun formRefusesNoTypeAHalfDayOutsideItsHoursAndNoReason() {
        val servers = AppTestKit.servers()
        val activity = signInAsEmployee(servers)
        activity.openLeaveForm()
        // Submitting an empty form must flag the missing type first.
        activity.tap(R.id.b_submit)
        assertEquals(activity.getString(R.string.required_type), activity.error(R.id.type_layout))

        activity.chooseType("Apply for Half Day Leave")
        activity.pickDate(R.id.et_from_date, LocalDate.now().plusDays(1))
        // 8 AM is before office hours, and 15:00 is refused with the short-leave message. After
        // each refusal the start-time field must still show its choose_start_time prompt.
        for ((hour, message) in listOf(8 to "Office hours start after 9 AM.", 15 to "Please select Short Leave for up to 2 hours Leave.")) {
            activity.tap(R.id.et_start_time)
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assert(latestDialogTexts().contains(message)) { latestDialogTexts().toString() }
            assertEquals(activity.getString(R.string.choose_start_time), (activity.view(R.id.et_start_time) as TextView).text.toString())
        }
        // No start time has been kept, so this submit flags the start-time field.
        activity.tap(R.id.b_submit)
        assertEquals(activity.getString(R.string.required_start_time), activity.error(R.id.til_start_time))

        // A full day with both dates set leaves only the reason empty, which is the next refusal.
        activity.chooseType("Apply for Full Day Leave")
        activity.pickDate(R.id.et_from_date, LocalDate.now().plusDays(1))
        activity.pickDate(R.id.et_to_date, LocalDate.now().plusDays(1))
        activity.tap(R.id.b_submit)
        assertEquals(activity.getString(R.string.required_reason), activity.error(R.id.til_reason))
        // None of the refused submits may reach the server.
        assertTrue(servers.employees.leaves("E101").isEmpty())
    }

    @Test
    fun itCadreEmployeeMustAttachTheLetter() {
        val servers = AppTestKit.servers()
        val activity = signInAsEmployee(servers, itCadre = "Y")
        activity.openLeaveForm()
        // The letter area shows as soon as the form opens for an itCadre "Y" employee.
        assertTrue(activity.view(R.id.imageLayout).isShown)
        activity.chooseType("Apply for Full Day Leave")
        activity.pickDate(R.id.et_from_date, LocalDate.now().plusDays(1))
        activity.pickDate(R.id.et_to_date, LocalDate.now().plusDays(1))
        activity.type(R.id.et_reason, "Training")
        activity.tap(R.id.b_submit)
        assert(latestDialogTexts().contains("Please upload recommendation.")) { latestDialogTexts().toString() }
        // Two idle seconds let any late request run before the server is checked for no leave.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(servers.employees.leaves("E101").isEmpty())
    }
}
