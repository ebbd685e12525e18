package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standin.Employee

@RunWith(AppRunner::class)
class EmpNotificationsTest {

    @Test
    fun notificationTheServerHoldsIsListed() {
        val servers = AppTestKit.servers()
        servers.employees.addEmployee(Employee("E101", "Asha Rani", "Clerk", "9876543210", 0, "", "dgr", "N", "N", "Y"))
        servers.employees.addNotification("E101", "Your leave is approved.", "L", "CL")
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")
        activity.navController.navigate(R.id.nav_emp_notify)
        AppTestKit.waitFor("the notification") {
            AppTestKit.texts(activity.window.decorView).contains("Your leave is approved.")
        }
        assertTrue(AppTestKit.texts(activity.window.decorView).contains("Full Day Leave"))
    }
}
