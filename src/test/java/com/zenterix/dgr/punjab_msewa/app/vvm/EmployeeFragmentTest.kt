/*
 * Checks the employee dashboard in two ways. The first test covers the month's present, absent,
 * holiday and leave counts and the rows shown only for some employees. The second covers how the
 * biometric switch decides whether marking attendance waits for a prompt or goes on to the
 * location permission screen. One test fixes the employee server's clock to get known counts, and
 * the After hook puts the system clock back so that no later test inherits the fixed day.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import standin.Employee
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

@RunWith(AppRunner::class)
class EmployeeFragmentTest {

    /**
     * JUnit builds one instance per test method, so each test gets its own servers and no test
     * shares seeded data with another.
     */
    private val servers = AppTestKit.servers()

    @After
    fun realClock() = servers.employees.setClock(Clock.systemDefaultZone())

    /**
     * Looks views up from the window's decor view so that views inside the nav host's fragments
     * are found too.
     */
    private fun MSewaActivity.text(id: Int) = window.decorView.findViewById<TextView>(id).text.toString()
    private fun MSewaActivity.shown(id: Int) = window.decorView.findViewById<View>(id).isShown
    /**
     * The nav host fragment; its child fragment manager holds the fragment of the current screen.
     */
    private fun MSewaActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!

    /** Taps after the screen's guard against double taps has passed. */
    private fun MSewaActivity.tap(id: Int) {
        // Advances the main looper by 1100 ms and runs anything due in that span, so a click right
        // after an earlier tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click(id)
    }

    @Test
    fun dashboardShowsTheMonthsCountsWithTheLeaveRowAndTheManagerSection() {
        // Wednesday 12 March: marked Monday to Wednesday the week before, absent Thursday to Tuesday.
        val zone = ZoneId.systemDefault()
        // Fixing the server clock at mid-morning of the day named above makes the counts the same
        // whenever the test runs.
        servers.employees.setClock(Clock.fixed(LocalDate.of(2025, 3, 12).atTime(10, 0).atZone(zone).toInstant(), zone))
        // Three marked days give the present count of 3 asserted below.
        for (day in 3..5) {
            servers.employees.markAttendance("E200", LocalDate.of(2025, 3, day).atTime(9, 0), LocalDate.of(2025, 3, day).atTime(17, 0))
        }
        // The holiday falls two days after the fixed day, yet it still yields the holiday count of
        // 1.
        servers.employees.addHoliday(LocalDate.of(2025, 3, 14), "Holi")
        // This employee differs from the other test's only in the fifth and last fields, and with
        // these values the leave row and the manager section are shown.
        val activity = AppTestKit.signInEmployee(servers, Employee("E200", "Harpreet Kaur", "Superintendent",
            "9876500200", 1, "", "department", "N", "N", "1"))

        // The counts arrive after a server call, so the test waits on the present count. Once that
        // shows, the other counts are read directly.
        AppTestKit.waitFor("the counts") { activity.text(R.id.present_count) == "3" }
        // Four absences: the weekdays between the last marked day and the fixed day, with the
        // weekend and the fixed day itself left out.
        assertEquals("4", activity.text(R.id.absent_count))
        assertEquals("1", activity.text(R.id.holiday_count))
        assertEquals("0", activity.text(R.id.leave_count))
        assertEquals("Harpreet Kaur", activity.text(R.id.txt_empname))
        assertTrue(activity.shown(R.id.row_two))
        assertTrue(activity.shown(R.id.manager_layout))
    }

    @Test
    fun biometricSwitchOnWithEnrolledHardwareAsksThePromptAndOffGoesStraightToMarking() {
        // The device's fingerprint hardware, with a strong biometric enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            // With a strong authenticator type and canAuthenticate set, the shadow reports
            // hardware with a biometric enrolled.
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
        val activity = AppTestKit.signInEmployee(servers, Employee("E201", "Gurdeep Singh", "Clerk",
            "9876500201", 0, "", "department", "N", "N", "0"))

        // Given that hardware, the switch starts shown and on.
        val switch = activity.window.decorView.findViewById<CompoundButton>(R.id.mark_type)
        assertTrue(switch.isShown && switch.isChecked)
        assertTrue(!activity.shown(R.id.row_two) && !activity.shown(R.id.manager_layout))

        // Switched on, marking waits for the biometric prompt.
        activity.tap(R.id.mark_attendance)
        // The dashboard is the nav host's first child fragment. The biometric prompt is added as a
        // child fragment of it and is found by class name.
        val dashboard = activity.navHost().childFragmentManager.fragments.first()
        assertTrue(dashboard.childFragmentManager.fragments.any { it.javaClass.name == "androidx.biometric.BiometricFragment" })
        // The screen stays on the dashboard while the prompt is open.
        assertEquals(R.id.nav_emp_dashboard, activity.destination())

        // Switched off, it goes straight on to marking (its location permission first).
        activity.tap(R.id.mark_type)
        activity.tap(R.id.mark_attendance)
        AppTestKit.waitFor("the location permission") { activity.destination() == R.id.location_permission_fragment }
    }
}
