package com.zenterix.dgr.punjab_msewa.app.vvm

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.waitFor
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.nearby.NerabySewaKendra
import com.zenterix.dgr.punjab_msewa.nearby.Neraby_Sewa_Map_view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Servers
import java.time.Duration

@RunWith(AppRunner::class)
class NearByTest {

    /**
     * Signs in and opens the nearby form from the home card, with hospitals by district (pb) or range (25 km)
     * and Sewa Kendras by neither.
     */
    private fun openForm(servers: Servers): MSewaActivity {
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        servers.msewa.addPlaceType("1", "1", "Hospital", "ਹਸਪਤਾਲ", "pb", "H", "25")
        servers.msewa.addPlaceType("2", "2", "Sewa Kendra", "ਸੇਵਾ ਕੇਂਦਰ", "", "S", "")
        servers.msewa.addDistrict("3", "Amritsar")
        servers.msewa.addDistrict("9", "Ludhiana")
        val activity = AppTestKit.signIn(servers, "9876543210")
        activity.click(R.id.nearby_layout)
        waitFor("the place types") { activity.find<AutoCompleteTextView>(R.id.tv_nearby).adapter?.count == 2 }
        return activity
    }

    private fun <T : android.view.View> MSewaActivity.find(id: Int): T = window.decorView.findViewById(id)

    /** Picks a row of a dropdown as a tap does: its text goes in and the adapter's row view to the listener. */
    private fun MSewaActivity.pick(id: Int, position: Int) {
        val field = find<AutoCompleteTextView>(id)
        val row = field.adapter.getView(position, null, field.parent as ViewGroup)
        field.setText(field.adapter.getItem(position).toString(), false)
        field.onItemClickListener.onItemClick(null, row, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits until the screen shows the message, then until its bar has timed out, as a person reads it. A message
     * asked for while another shows waits in the bar manager's queue, which holds it weakly, so a garbage
     * collection there would lose it.
     */
    private fun MSewaActivity.shows(message: Int) {
        val text = app.getString(message)
        waitFor(text) { AppTestKit.texts(window.decorView.rootView).contains(text) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor("$text to go") { !AppTestKit.texts(window.decorView.rootView).contains(text) }
    }

    /** Submits the form and reads the places of the list opened from the map screen's menu. */
    private fun MSewaActivity.submitAndListPlaces(): List<String> {
        click(R.id.b_submit)
        val search = shadowOf(this).nextStartedActivity
        assertEquals(Neraby_Sewa_Map_view::class.java.name, search.component?.className)
        val map = Robolectric.buildActivity(Neraby_Sewa_Map_view::class.java, search).setup().get()
        waitFor("the places") { ShadowDialog.getLatestDialog()?.isShowing == false }
        shadowOf(map).clickMenuItem(R.id.list_view)

        val list = Robolectric.buildActivity(NerabySewaKendra::class.java, shadowOf(map).nextStartedActivity)
            .setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return AppTestKit.texts(list.findViewById<RecyclerView>(R.id.nerabyrecycler))
    }

    @Test
    fun districtSearchListsThatDistrictsPlacesOfTheType() {
        val servers = AppTestKit.servers()
        servers.msewa.addPlace("Civil Hospital Ludhiana", "Field Gunj", 30.90, 75.85, "9", "H")
        servers.msewa.addPlace("ESI Hospital", "Bharat Nagar", 30.91, 75.84, "9", "H")
        servers.msewa.addPlace("Guru Nanak Hospital", "Majitha Road", 31.63, 74.87, "3", "H")
        servers.msewa.addPlace("Sewa Kendra Ludhiana", "Mini Secretariat", 30.90, 75.85, "9", "S")
        val activity = openForm(servers)
        assertEquals(R.id.nav_nearby, activity.destination())

        activity.pick(R.id.tv_nearby, 0)
        activity.find<RadioButton>(R.id.rb_district).performClick()
        waitFor("the districts") { activity.find<AutoCompleteTextView>(R.id.tv_district).adapter?.count == 2 }
        activity.pick(R.id.tv_district, 1)
        val rows = activity.submitAndListPlaces()
        assertTrue(rows.toString(), rows.containsAll(listOf("Civil Hospital Ludhiana", "ESI Hospital")))
        assertTrue(rows.toString(), rows.none { it == "Guru Nanak Hospital" || it == "Sewa Kendra Ludhiana" })

        // A type with neither range nor district goes straight to the map: every such place, nearest first.
        servers.msewa.addPlace("Sewa Kendra Amritsar", "Court Road", 31.63, 74.87, "3", "S")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.91; longitude = 75.85; time = 1 })
        activity.pick(R.id.tv_nearby, 1)
        assertEquals(listOf("Sewa Kendra Ludhiana", "Sewa Kendra Amritsar"),
            activity.submitAndListPlaces().filter { it.startsWith("Sewa Kendra ") })
    }

    @Test
    fun eachEmptyChoiceIsRefused() {
        val activity = openForm(AppTestKit.servers())

        activity.click(R.id.b_submit)
        activity.shows(R.string.please_select_your_place)

        activity.pick(R.id.tv_nearby, 0)
        activity.click(R.id.b_submit)
        activity.shows(R.string.please_select_your_search)

        activity.find<RadioButton>(R.id.rb_location).performClick()
        activity.click(R.id.b_submit)
        activity.shows(R.string.please_select_range)

        activity.find<RadioButton>(R.id.rb_district).performClick()
        activity.click(R.id.b_submit)
        activity.shows(R.string.please_select_district)

        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
