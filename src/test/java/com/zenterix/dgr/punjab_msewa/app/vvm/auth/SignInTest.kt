/*
 * Drives citizen sign-in end to end against the test servers: by mobile number or e-mail, by an
 * OTP handed over through the SMS retriever, and by a resent OTP after the wait. AppTestKit
 * helpers carry each run to the OTP screen or to home. Each test then checks the cache's login
 * state and token, the destination, or the refusal shown. The refusal tests confirm that bad input
 * keeps the app on the login or verification screen, with no OTP issued for a bad username and no
 * login for a wrong OTP.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppRunner::class)
class SignInTest {

    @Test
    fun mobileAndOtpSignInReachesHomeWithTheTokenSaved() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        AppTestKit.signIn(servers, "9876543210")
        assertTrue(app.mCache.hasUserLoggedIn())
        // The cache keeps the token with the "Bearer " prefix, ready for an authorization header,
        // so the server's raw token is compared with that prefix added.
        assertEquals("Bearer " + servers.msewa.userToken("9876543210"), app.mCache.token)
    }

    @Test
    fun emailAndOtpSignInReachesHomeWithTheTokenSaved() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        AppTestKit.signIn(servers, "asha@example.in")
        assertEquals("Bearer " + servers.msewa.userToken("9876543210"), app.mCache.token)
    }

    @Test
    fun theOtpReadFromTheSmsFillsItselfAndSignsIn() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.toOtpScreen("9876543210")
        // As Play services sends the SMS retriever's result: holding the permission the receiver asks for.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // Setting the package delivers the broadcast only to this app. The message carries the
        // last OTP the server issued, and nothing is typed, so reaching home shows the app read
        // the code from the message.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is " + servers.sso.lastOtp("9876543210"))
        app.sendBroadcast(sms)
        AppTestKit.waitFor("home") { activity.destination() == R.id.nav_home }
        assertTrue(app.mCache.hasUserLoggedIn())
    }

    @Test
    fun resendGivesANewOtpAfterSixtySeconds() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.toOtpScreen("9876543210")
        val resend = activity.findViewById<MaterialButton>(R.id.action_resend_otp)
        assertFalse(resend.isEnabled)
        // 61 seconds of main-looper time is one more than the 60-second timer, so the resend
        // button turns on.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isEnabled)

        activity.click(R.id.action_resend_otp)
        val sent = app.getString(R.string.mobile_otp_sent)
        AppTestKit.waitFor("the resent OTP") { ShadowToast.showedToast(sent) }
        // Checked right after the toast: the resend restarts the timer, so the button is off
        // again.
        assertFalse("the 60 s timer runs again", resend.isEnabled)
        activity.type(R.id.et_otp, servers.sso.lastOtp("9876543210"))
        AppTestKit.waitFor("home") { activity.destination() == R.id.nav_home }
    }

    @Test
    fun loginRefusesAnEmptyOrInvalidMobileOrEmail() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        app.mCache.save("language", "en")
        val activity = AppTestKit.launch()
        AppTestKit.waitFor("the login screen") { activity.destination() == R.id.navigate_login }
        val field = activity.findViewById<TextInputLayout>(R.id.til_username)
        // An empty name, a five-digit number and an e-mail without a dotted domain each get the
        // same field error. The name is the assertion message, so a failure shows which input
        // slipped through.
        for (name in listOf("", "12345", "asha@example")) {
            activity.type(R.id.et_user_name, name)
            activity.click(R.id.action_login)
            assertEquals(name, app.getString(R.string.msg_validate_username), field.error)
        }
        // Two idle seconds let any queued navigation or request run before the screen and the
        // server are checked.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(R.id.navigate_login, activity.destination())
        assertNull(servers.sso.lastOtp("9876543210"))
    }

    @Test
    fun anOtpUnderSixDigitsOrAWrongOtpIsRefused() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9876543210", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.toOtpScreen("9876543210")

        // Five digits are refused on the device with an alert.
        activity.type(R.id.et_otp, "12345")
        activity.click(R.id.action_verify_otp)
        assertEquals(app.getString(R.string.msg_valid_mobile_otp), AppTestKit.alert()?.contentText)

        val otp = servers.sso.lastOtp("9876543210")
        // This is one more than the real OTP, wrapped and zero-padded, so it is always six digits
        // and always wrong: 123456 gives 123457 and 999999 gives 000000.
        val wrong = String.format("%06d", (otp.toInt() + 1) % 1_000_000)
        // No verify tap follows, so typing a full six-digit code is enough to submit it.
        activity.type(R.id.et_otp, wrong)
        AppTestKit.waitFor("the refusal") { AppTestKit.alert()?.contentText == "Invalid OTP." }
        assertEquals(R.id.nav_verification, activity.destination())
        assertFalse(app.mCache.hasUserLoggedIn())
    }
}
