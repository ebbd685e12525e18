/*
 * Signs in an employee whose notification is already held by the server, opens notifications from
 * the options menu and checks that the notification's text is shown. The notification's "CL" code
 * must appear on screen as "Full Day Leave".
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.Employee

@RunWith(AppRunner::class)
class EmpNotificationsTest {

    @Test
    fun notificationTheServerHoldsIsListed() {
        val servers = AppTestKit.servers()
        servers.employees.addNotification("E101", "Your leave is approved.", "L", "CL")
        val activity = AppTestKit.signInEmployee(servers, Employee("E101", "Asha Rani", "Clerk", "9876543210", 0, "", "dgr",
            "N", "N", "1"))
        // clickMenuItem goes through the activity's options-menu handling, as a tap on that item
        // would.
        shadowOf(activity).clickMenuItem(R.id.emp_notify)
        AppTestKit.waitFor("the notification") {
            AppTestKit.texts(activity.window.decorView).contains("Your leave is approved.")
        }
        assertTrue(AppTestKit.texts(activity.window.decorView).contains("Full Day Leave"))
    }
}
