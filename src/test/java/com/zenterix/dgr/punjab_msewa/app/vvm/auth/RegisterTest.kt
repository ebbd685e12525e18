/*
 * Drives registration from the login screen. A valid form leads through the OTP screen to home and
 * a saved token. An empty first name, a short mobile number or no network each leave the user on
 * the register screen with an error and no account created. Each test creates its servers before
 * reaching the register screen through the shared helper.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.material.textfield.TextInputLayout
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppRunner::class)
class RegisterTest {

    private fun toRegisterScreen(): MSewaActivity {
        // The language is saved before launch, so the app starts with English already chosen.
        app.mCache.save("language", "en")
        val activity = AppTestKit.launch()
        AppTestKit.waitFor("the login screen") { activity.destination() == R.id.navigate_login }
        activity.click(R.id.tv_sign_up)
        AppTestKit.waitFor("the register screen") { activity.destination() == R.id.nav_register }
        return activity
    }

    @Test
    fun registeringSignsInThroughTheOtpScreen() {
        val servers = AppTestKit.servers()
        val activity = toRegisterScreen()
        activity.type(R.id.et_first_name, "Gurpreet")
        activity.type(R.id.et_last_name, "Kaur")
        activity.type(R.id.et_user_name, "9876543211")
        activity.click(R.id.action_login)
        AppTestKit.waitFor("the OTP screen") { activity.destination() == R.id.nav_verification }
        // The code typed is the sign-on server's record of the last OTP sent to that number.
        activity.type(R.id.et_otp, servers.sso.lastOtp("9876543211"))
        AppTestKit.waitFor("home") { activity.destination() == R.id.nav_home }

        // Registration stores the entered first name with the sign-on server.
        assertEquals("Gurpreet", servers.sso.find("9876543211").firstName)
        // The cached token is that user's msewa server token with a Bearer prefix.
        assertEquals("Bearer " + servers.msewa.userToken("9876543211"), app.mCache.token)
    }

    @Test
    fun registerRefusesAnEmptyFirstNameABadMobileAndNoConnection() {
        val servers = AppTestKit.servers()
        val activity = toRegisterScreen()
        // The first name is left empty on purpose.
        activity.type(R.id.et_user_name, "9876543211")
        activity.click(R.id.action_login)
        assertEquals(app.getString(R.string.msg_enter_first_name),
            activity.findViewById<TextInputLayout>(R.id.til_firstname).error)

        activity.type(R.id.et_first_name, "Gurpreet")
        // Five digits fail the mobile number check.
        activity.type(R.id.et_user_name, "98765")
        activity.click(R.id.action_login)
        assertEquals(app.getString(R.string.msg_validate_username),
            activity.findViewById<TextInputLayout>(R.id.til_username).error)

        activity.type(R.id.et_user_name, "9876543211")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see no connection, so it shows an alert instead of
        // sending a request.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.click(R.id.action_login)
        assertEquals(app.getString(R.string.connect_with_internet), AppTestKit.alert()?.contentText)

        // The screen stays on register, and no user exists on the server, so none of the three
        // attempts got through.
        assertEquals(R.id.nav_register, activity.destination())
        assertNull(servers.sso.find("9876543211"))
    }
}
