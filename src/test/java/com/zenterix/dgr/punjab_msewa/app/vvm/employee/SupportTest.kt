/*
 * Checks the employee support form. It opens from the dashboard's support button, refuses a blank
 * issue with a field error, and sends a filled one to the server. The request must carry the
 * employee's code and the text as typed, and the app must return to the dashboard afterwards.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.Employee
import java.time.Duration

@RunWith(AppRunner::class)
class SupportTest {

    @Test
    fun supportTextReachesTheServerAndAnEmptyOneIsRefused() {
        val servers = AppTestKit.servers()
        val activity = AppTestKit.signInEmployee(servers, Employee("E101", "Asha Rani", "Clerk", "9876543210", 0, "", "dgr",
            "N", "N", "1"))
        AppTestKit.waitFor("the support button") { activity.findViewById<View>(R.id.app_support).isShown }
        activity.click(R.id.app_support)
        AppTestKit.waitFor("the support form") { activity.destination() == R.id.nav_support }

        // Three spaces must count as empty, so the check ignores surrounding blanks, not just zero
        // length.
        activity.type(R.id.et_issue, "   ")
        activity.click(R.id.action_support)
        val til = activity.window.decorView.findViewById<TextInputLayout>(R.id.til_issue)
        assertEquals(activity.getString(R.string.required_issue), til.error)

        activity.type(R.id.et_issue, "The app does not show my attendance")
        // Idles 1.1 s of main-looper time, so the second click comes more than a second after the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        activity.click(R.id.action_support)
        AppTestKit.waitFor("the support request") { servers.employees.supportRequests().isNotEmpty() }
        val request = servers.employees.supportRequests()[0]
        // E101 is the code given at sign-in, so the request carries the signed-in employee.
        assertEquals("E101", request["emp_code"])
        assertEquals("The app does not show my attendance", request["remarks"])
        AppTestKit.waitFor("the dashboard") { activity.destination() == R.id.nav_emp_dashboard }
    }
}
