/*
 * Checks the home screen for citizens and employees. It covers the profile photo, which cards each
 * kind of user gets and where they lead, the web-view pages, a restart from a saved sign-in, the
 * dynamic shortcut, the language sheet and notifications. The citizen and employee helpers seed
 * the sign-on server, sign in, and return both the servers and the activity. A test that must seed
 * more data first passes its own servers. Card reads wait until cards are laid out, because view
 * holders exist only for laid-out positions.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.answerPermissionRequest
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Employee
import standin.Servers

/** The home dashboard's cards and what they open, the home menu and the doorstep-delivery path. */
@RunWith(AppRunner::class)
class HomeTest {

    /**
     * A fresh set of servers is the default; passing servers lets the caller add data before the
     * sign-in.
     */
    private fun citizen(servers: Servers = AppTestKit.servers()): Pair<Servers, MSewaActivity> {
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        return servers to AppTestKit.signIn(servers, "9876543210")
    }

    /**
     * isSWE goes into the employee record; the tests below show the Apply for Services card only
     * with Y.
     */
    private fun employee(isSWE: String, servers: Servers = AppTestKit.servers()): Pair<Servers, MSewaActivity> {
        servers.sso.addCitizen("9812345678", "ravi@example.in", "Ravi", "", "Kumar")
        servers.employees.addEmployee(
            Employee("E100", "Ravi Kumar", "Clerk", "9812345678", 0, "", "", "N", isSWE, "Y")
        )
        return servers to AppTestKit.signIn(servers, "9812345678")
    }

    private fun MSewaActivity.cards(): RecyclerView = findViewById(R.id.recycler_view)

    private fun MSewaActivity.cardTitles(): List<String> {
        // Both counts must be positive, because the adapter can hold items before layout has
        // created any rows.
        AppTestKit.waitFor("the cards") { (cards().adapter?.itemCount ?: 0) > 0 && cards().childCount > 0 }
        // The non-null assertion needs every card to be laid out, so this assumes all of them fit
        // on screen.
        return (0 until cards().adapter!!.itemCount).map {
            cards().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
        }
    }

    private fun MSewaActivity.clickCard(position: Int) {
        // Called for its wait, so the cards are laid out before the holder lookup.
        cardTitles()
        cards().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Runs whatever the click posted, such as navigation, before the caller checks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The web view shadow's record of the last URL it was asked to load.
     */
    private fun MSewaActivity.loadedUrl(): String? =
        shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun citizenHomeShowsPhotoAndPublicCardsAndConnectOpensACustomTab() {
        val servers = AppTestKit.servers()
        // The picture string is seeded for the citizen's number and is later compared with the app
        // cache unchanged.
        val photo = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
        servers.msewa.setProfilePicture("9876543210", photo)
        val (_, activity) = citizen(servers)
        // The test treats the image gaining a click listener as the sign that the photo has
        // loaded.
        AppTestKit.waitFor("the profile photo") { activity.findViewById<View>(R.id.profile_image).hasOnClickListeners() }
        assertEquals(photo, app.mCache.profileImage)
        activity.click(R.id.profile_image)
        // Tapping the photo opens a dialog that holds the full-screen viewer.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imgFullScreenViewer))

        // A citizen sees exactly three public cards, and the first one starts a view intent for
        // the portal.
        assertEquals(listOf("Connect Portal", "Grievances", "Industrial Services"), activity.cardTitles())
        activity.clickCard(0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://connect.almerel.gov.in/service/citizenservice"), intent.data)
    }

    @Test
    fun trackStatusAndDownloadCertificateOpenTheirPagesInTheWebView() {
        val (_, activity) = citizen()
        activity.click(R.id.track_status)
        AppTestKit.waitFor("the web page") { activity.destination() == R.id.nav_chrome }
        assertEquals("https://esewa.almerel.gov.in/trackStatus_Progress", activity.loadedUrl())
        // Going back returns to home, so the second button is pressed from the same screen as the
        // first.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestKit.waitFor("home") { activity.destination() == R.id.nav_home }
        activity.click(R.id.download_certificate)
        AppTestKit.waitFor("the web page") { activity.destination() == R.id.nav_chrome }
        assertEquals("https://esewa.almerel.gov.in/certificateDownload", activity.loadedUrl())
    }

    @Test
    fun aSignedInStartGoesFromTheSplashStraightHome() {
        val (_, first) = citizen()
        // Finishing the first activity and launching a new one starts again with the sign-in
        // already saved.
        first.finish()
        val activity = AppTestKit.launch()
        AppTestKit.waitFor("home") { activity.destination() == R.id.nav_home }
        // The nav graph's own entry is filtered out, leaving only splash then home, with no login
        // screen between them.
        assertEquals(
            listOf(R.id.nav_splash, R.id.nav_home),
            activity.navController.currentBackStack.value.map { it.destination.id }.filter { it != R.id.nav_graph }
        )
    }

    @Test
    fun employeeCardOnlyForEmployeesAndDoorstepCardOnlyForSewaKendraStaff() {
        // With isSWE N, the Employee card comes first and Apply for Services is absent.
        assertEquals(
            listOf("Employee", "Connect Portal", "Grievances", "Industrial Services"),
            employee("N").second.cardTitles()
        )
        // An employee sign-in publishes exactly one dynamic shortcut, the one for marking
        // attendance.
        assertEquals(listOf("mark_attendance"), ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id })
    }

    @Test
    fun doorstepDeliveryAsksForLocationThenCameraThenOpensThePage() {
        val (_, activity) = employee("Y")
        assertEquals(
            listOf("Employee", "Connect Portal", "Grievances", "Industrial Services", "Apply for Services"),
            activity.cardTitles()
        )
        // Position 4 is Apply for Services, the last card listed above.
        activity.clickCard(4)
        AppTestKit.waitFor("the location screen") { activity.destination() == R.id.location_permission_fragment }
        // Each permission screen waits for its answer. Location comes before camera, and the page
        // loads only after both are granted.
        activity.answerPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        AppTestKit.waitFor("the camera screen") { activity.destination() == R.id.camera_permission_fragment }
        activity.answerPermissionRequest(Manifest.permission.CAMERA, granted = true)
        AppTestKit.waitFor("the page") { activity.destination() == R.id.nav_chrome }
        assertEquals("https://esewa.almerel.gov.in/", activity.loadedUrl())
    }

    @Test
    fun languageMenuSwitchesHomeToPunjabi() {
        val (_, activity) = citizen()
        // Clicks the item in the activity's options menu; the language choice appears as a sheet
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.translate)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.txt_punjabi).performClick()
        // The cards reload after the switch, so the test waits until the first title reads in
        // Punjabi script.
        AppTestKit.waitFor("Punjabi cards") { activity.cardTitles().first() == "ਕਨੈਕਟ ਪੋਰਟਲ" }
        // The chosen language code is kept in the cache.
        assertEquals("pa", app.mCache.getLanguage())
    }

    @Test
    fun citizenNotificationsAreEmptyAndAnEmployeesAreListed() {
        val (_, activity) = citizen()
        shadowOf(activity).clickMenuItem(R.id.ctz_notify)
        AppTestKit.waitFor("notifications") { activity.destination() == R.id.czn_notification }
        val none = activity.findViewById<TextView>(R.id.no_record)
        // A citizen gets no rows, so the empty-state text is made visible.
        assertEquals(View.VISIBLE, none.visibility)
        assertEquals("No notifications", none.text.toString())
    }

    @Test
    fun employeeNotificationsAreListed() {
        val servers = AppTestKit.servers()
        // The notification is stored under E100, the employee id that the employee helper signs in
        // with.
        servers.employees.addNotification("E100", "Your leave is approved", "view_leave", "")
        val activity = employee("N", servers).second
        shadowOf(activity).clickMenuItem(R.id.ctz_notify)
        AppTestKit.waitFor("notifications") { activity.destination() == R.id.czn_notification }
        val list = activity.findViewById<RecyclerView>(R.id.list_view)
        // The rows arrive after a server call, so the test waits before reading the first body.
        AppTestKit.waitFor("the list") { list.childCount > 0 }
        assertEquals("Your leave is approved", list.getChildAt(0).findViewById<TextView>(R.id.tv_body).text.toString())
    }
}
