/*
 * Checks both ends of a signed-in session: logging out from the drawer after its confirm alert,
 * and a session the server ended while the app was closed. Each signs in through AppTestKit, then
 * expects the login screen and a cache with no login and an empty session id.
 */
package com.zenterix.dgr.punjab_msewa.app

import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.navigation.NavigationView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class LogOutTest {

    @Test
    fun logOutFromTheDrawerEndsTheSessionAndClearsTheCaches() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")
        // The id is taken before logging out, since the cache empties it.
        val session = app.mCache.sessionId

        activity.findViewById<NavigationView>(R.id.navigate_view).menu.performIdentifierAction(R.id.logout, 0)
        val confirm = AppTestKit.alert()!!
        assertEquals(app.getString(R.string.are_you_sure_logout), confirm.contentText)
        confirm.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()

        AppTestKit.waitFor("the login screen") { activity.destination() == R.id.navigate_login }
        // The server must no longer count the old session as live.
        assertFalse(servers.msewa.isLive(session))
        assertFalse(app.mCache.hasUserLoggedIn())
        assertEquals("", app.mCache.sessionId)
    }

    @Test
    fun aSessionEndedElsewhereLogsOutOnTheNextStart() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        AppTestKit.signIn(servers, "9876543210")
        // Only the server ends the session; the app's cache still holds it when the app launches
        // again.
        servers.msewa.endSession(app.mCache.sessionId)

        // validate-session answers 401 for the ended session when the app reaches home again.
        val activity = AppTestKit.launch()
        AppTestKit.waitFor("the login screen") { activity.destination() == R.id.navigate_login }
        assertFalse(app.mCache.hasUserLoggedIn())
        assertEquals("", app.mCache.sessionId)
    }
}
