/*
 * Signs a citizen in, then runs the navigation drawer's Share and About entries and checks the
 * screens and intents they lead to. Share is checked through the next intent the activity started.
 * About is checked by waiting for its destination, then reading the version text and tapping the
 * privacy link.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The drawer's Share and About. */
@RunWith(AppRunner::class)
class AboutTest {

    @Test
    fun drawerSharesTheAppAndAboutShowsVersionAndPolicies() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")
        val drawer = activity.findViewById<NavigationView>(R.id.navigate_view).menu

        // Performing the item by id with flag 0 runs the drawer entry's handler without opening
        // the drawer.
        drawer.performIdentifierAction(R.id.share, 0)
        // Reading the next started activity removes it from the shadow's queue, so the later read
        // sees only the privacy intent.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.zenterix.dgr.punjab_msewa"))

        drawer.performIdentifierAction(R.id.redirect_about, 0)
        // Runs the navigation that the menu handler posted before the wait starts.
        shadowOf(Looper.getMainLooper()).idle()
        AppTestKit.waitFor("About") { activity.destination() == R.id.nav_about }
        assertEquals("Version 2.0.3", activity.findViewById<TextView>(R.id.text_version).text.toString())
        activity.click(R.id.privacy)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(Uri.parse("https://services.example/mobile/privacy-policy.html"), tab.data)
    }
}
