/*
 * Signs in a citizen whose e-mail is empty and taps the grievance card, which sends the user to
 * enter and verify an e-mail first. After the OTP sent to the new address is typed, the app must
 * reach the grievance module. The server's record must then hold that address, marked as verified.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class UpdateEmailTest {

    @Test
    fun anUnverifiedEmailIsChangedAndVerifiedBeforeGrievances() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9876543210")
        val visited = mutableListOf<Int>()
        // Every destination is recorded, so the later check finds grievance_init even if the app
        // has already moved past it when waitFor looks.
        activity.navController.addOnDestinationChangedListener { _, d, _ -> visited.add(d.id) }

        // Without an employee card the grievance card is the second one.
        val cards = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The view holder exists only once the card at position 1 is laid out.
        AppTestKit.waitFor("the home cards") { cards.findViewHolderForAdapterPosition(1) != null }
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.rl_main).performClick()
        AppTestKit.waitFor("the e-mail screen") { activity.destination() == R.id.nav_update_email }

        activity.type(R.id.et_email, "asha@example.in")
        activity.click(R.id.action_update_email)
        AppTestKit.waitFor("the e-mail OTP screen") { activity.destination() == R.id.nav_verify_email }
        activity.type(R.id.et_otp, servers.sso.lastOtp("asha@example.in"))
        AppTestKit.waitFor("the grievance module") { R.id.grievance_init in visited }

        val citizen = servers.sso.find("9876543210")
        assertEquals("asha@example.in", citizen.email)
        assertTrue(citizen.emailVerified)
    }
}
