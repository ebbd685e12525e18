/*
 * Checks two public-service screens. On the schemes screen, schemes are grouped by department in
 * an expandable list, narrowed by each keystroke in the search box, and opened in a bottom sheet.
 * On the PSIEC screen, reached from the third home card, a service opens in the same kind of
 * sheet, whose Apply starts a view intent for the service link. The sheet is found in the
 * activity's fragment manager. The last check recreates the activity to show that the sheet comes
 * back with its content.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Schemes (list by department, search, detail sheet) and PSIEC services (list, sheet, Apply). */
@RunWith(AppRunner::class)
class PublicServicesTest {

    /**
     * The first BSDFragment in the activity's fragment manager, or null while no sheet is showing.
     */
    private fun MSewaActivity.sheet(): BSDFragment? =
        supportFragmentManager.fragments.filterIsInstance<BSDFragment>().firstOrNull()

    @Test
    fun schemesAreListedBySearchNarrowedAndOpenInASheet() {
        val servers = AppTestKit.servers()
        // Two schemes under department 1 and one under department 2 give the two groups waited for
        // below.
        servers.msewa.addScheme("1", "Social Security", "Old Age Pension", "<b>Monthly</b> pension")
        servers.msewa.addScheme("1", "Social Security", "Shagun Scheme", "Marriage grant")
        servers.msewa.addScheme("2", "Health", "Health Insurance", "Cashless care")
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")

        activity.click(R.id.apply_scheme)
        AppTestKit.waitFor("the schemes screen") { activity.destination() == R.id.nav_scheme }
        val list = activity.findViewById<ExpandableListView>(R.id.expandable_list_view)
        AppTestKit.waitFor("the departments") { list.expandableListAdapter?.groupCount == 2 }

        // Typed a letter at a time, as the list follows each keystroke.
        val search = activity.findViewById<SearchView>(R.id.search_view)
        "pension".forEach { search.setQuery(search.query.toString() + it, false) }
        // Runs the filtering posted by the keystrokes before the group count is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the Social Security group has a scheme matching pension.
        assertEquals(1, list.expandableListAdapter.groupCount)
        // The matching row appears only once its group's nested list is laid out, so the test
        // waits for it.
        AppTestKit.waitFor("the matching scheme") { schemeRows(list).isNotEmpty() }
        assertEquals(listOf("Old Age Pension"), schemeRows(list).map { it.findViewById<TextView>(R.id.title).text.toString() })

        schemeRows(list).first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping a row adds the sheet; requireView throws if the sheet has no view yet.
        val sheet = activity.sheet()!!.requireView()
        assertEquals("Social Security", sheet.findViewById<TextView>(R.id.page_title).text.toString())
        assertEquals("Old Age Pension", sheet.findViewById<TextView>(R.id.tv_service_title).text.toString())
        // The bold markup in the seeded description is rendered, not shown as text.
        assertEquals("Monthly pension", sheet.findViewById<TextView>(R.id.form_view).text.toString())
        // Schemes have no Apply action, so the sheet hides the button.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.action_apply).visibility)

        // With both departments shown, a query matching a scheme in each leaves both open.
        search.setQuery("", false)
        "ns".forEach { search.setQuery(search.query.toString() + it, false) }
        // ns matches Pension and Insurance but not Shagun Scheme, so exactly one row from each
        // department remains, in department order.
        AppTestKit.waitFor("a scheme of each department") {
            schemeRows(list).map { it.findViewById<TextView>(R.id.title).text.toString() } == listOf("Old Age Pension", "Health Insurance")
        }
    }

    /**
     * Each expanded group shows its schemes in a RecyclerView child of the expandable list; the
     * type filter skips the group headers, and the rows are the children of those lists.
     */
    private fun schemeRows(list: ExpandableListView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<RecyclerView>()
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    @Test
    fun psiecServiceOpensInASheetWhoseApplySendsTheLink() {
        val servers = AppTestKit.servers()
        // The title is seeded with a space on each side, and the row below shows it trimmed.
        servers.msewa.addPsiecService("7", " Plot Allotment ", "ਪਲਾਟ ਅਲਾਟਮੈਂਟ", "Estates", "Apply for an industrial plot",
            "https://psiec.example/plots")
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")

        val cards = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // A citizen has three cards, and position 2 is Industrial Services.
        AppTestKit.waitFor("the cards") { cards.childCount == 3 }
        cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppTestKit.waitFor("the PSIEC screen") { activity.destination() == R.id.nav_psiec }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        AppTestKit.waitFor("the services") { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Plot Allotment", row.findViewById<TextView>(R.id.title).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.sheet()!!.requireView()
        // The sheet's page title is the screen's name, not the service's department.
        assertEquals("Industrial Services", sheet.findViewById<TextView>(R.id.page_title).text.toString())
        assertEquals("Apply for an industrial plot", sheet.findViewById<TextView>(R.id.form_view).text.toString())
        // Apply starts a view intent carrying the seeded link.
        sheet.findViewById<View>(R.id.action_apply).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://psiec.example/plots"), intent.data)

        // A rotation re-creates the screen with the sheet still showing the service.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate moves the screen to a new activity instance; that instance is reached through
        // the shadow's controller, read by reflection.
        val rotated = ReflectionHelpers.getField<ActivityController<MSewaActivity>>(shadowOf(activity), "controller").get()
        assertEquals("Apply for an industrial plot", rotated.sheet()!!.requireView().findViewById<TextView>(R.id.form_view).text.toString())
    }
}
