/*
 * Checks the signed-in user's sessions screen. A citizen signs in on this device, the server gets
 * a second session for the same number, and the test ends that second session from its row's menu.
 * Both rows must show before one is picked, and the other session's row is the one without the
 * current-device marker. The end is checked twice: the list drops to one item, and on the server
 * only this device's session stays live.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(AppRunner::class)
class SessionTest {

    /** The drawer's "My Profile" opens the sessions screen. */
    @Test
    fun theSessionsListShowsEverySessionAndEndsAnother() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")
        val other = servers.msewa.addSession("9876543210", "Web", "", "browser-1")

        activity.findViewById<NavigationView>(R.id.navigate_view).menu.performIdentifierAction(R.id.redirect_profile, 0)
        AppTestKit.waitFor("the sessions screen") { activity.destination() == R.id.nav_session_fragment }
        // A lambda rather than a value, so each check looks the view up again, since it can be
        // absent until the sessions screen is shown.
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_logged) }
        // Both the adapter count and the laid-out child count must be 2, because getChildAt below
        // reads only rows that are laid out.
        AppTestKit.waitFor("both sessions") { list()?.adapter?.itemCount == 2 && list().childCount == 2 }
        // The other device's row is the one not marked as this device.
        val row = (0 until 2).map { list().getChildAt(it) }
            .first { it.findViewById<View>(R.id.t_current_scene).visibility != View.VISIBLE }
        row.findViewById<View>(R.id.menu_session).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's click listener is called directly with the end-session item, as a tap on
        // that menu item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.end_session))

        AppTestKit.waitFor("the list without it") { list().adapter?.itemCount == 1 }
        assertFalse(servers.msewa.isLive(other))
        assertTrue(servers.msewa.isLive(app.mCache.sessionId))
    }
}
