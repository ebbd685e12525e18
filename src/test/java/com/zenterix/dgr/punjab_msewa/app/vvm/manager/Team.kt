package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.HomeCardAdapter
import standin.Employee
import standin.Servers

/**
 * The manager tests' team: a manager and two staff who report to them, and the way a manager walks
 * from sign-in to a screen of the dashboard's manager section.
 */
object Team {
    const val MANAGER = "M100"
    const val MANAGER_MOBILE = "9876500100"
    const val RAVI = "E201"
    const val SUNITA = "E202"

    fun seed(servers: Servers) {
        servers.employees.addEmployee(Employee(MANAGER, "Harpreet Kaur", "Director", MANAGER_MOBILE, 1, "", "employee", "0", "0", "1"))
        servers.employees.addEmployee(Employee(RAVI, "Ravi Kumar", "Clerk", "9876500201", 0, MANAGER, "employee", "0", "0", "1"))
        servers.employees.addEmployee(Employee(SUNITA, "Sunita Devi", "Assistant", "9876500202", 0, MANAGER, "employee", "0", "0", "1"))
        servers.sso.addCitizen(MANAGER_MOBILE, "harpreet@example.in", "Harpreet", "", "Kaur")
    }

    /** Signs in as the manager, opens the employee card on home, then the manager section's button. */
    fun open(servers: Servers, button: Int): MSewaActivity {
        val activity = AppTestKit.signIn(servers, MANAGER_MOBILE)
        val cards = find<RecyclerView>(activity.window.decorView) { it is RecyclerView && it.adapter is HomeCardAdapter }!!
        AppTestKit.waitFor("the home cards") { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppTestKit.waitFor("the employee dashboard") { activity.destination() == R.id.nav_emp_dashboard }
        activity.click(button)
        return activity
    }

    /** Rows a list shows, as the texts of each row. */
    fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.childCount).map { AppTestKit.texts(list.getChildAt(it)) }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> find(view: View, match: (View) -> Boolean): T? {
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
