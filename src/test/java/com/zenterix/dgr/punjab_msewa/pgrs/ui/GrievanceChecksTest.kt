/*
 * Exercises the checks the grievance screens make before sending anything. Each check taps a
 * button with one field missing or malformed, expects an error dialog that carries a given string
 * resource, and dismisses it. The Aadhaar test covers, in turn, missing consent, an eleven-digit
 * number and a truncated OTP. The form test leaves out the title, then blanks the description. The
 * RealSpinners rule makes spinner picks reach their listeners as they would on a device.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.view.View
import android.widget.EditText
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.AppTestKit.waitFor
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.isAt
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.waterSupplyForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The checks the grievance screens make before anything is sent. */
@RunWith(AppRunner::class)
class GrievanceChecksTest {

    /**
     * JUnit reads rules through a public getter, hence the annotation on the getter.
     */
    @get:Rule
    val spinners = GrievanceKit.RealSpinners()

    /** Taps the button and expects the error dialog with this message, then closes it. */
    private fun MSewaActivity.shows(button: Int, message: Int) {
        click(button)
        // Searches all texts of the latest showing dialog; the expected message is also the
        // failure message, so a failure names the missing text.
        assertTrue(getString(message), getString(message) in GrievanceKit.dialogTexts())
        // Dismissed so that the next check cannot mistake this dialog for its own.
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    fun aadhaarCheckNeedsConsentTwelveDigitsAndAnOtpOfSix() {
        val servers = AppTestKit.servers()
        val activity = GrievanceKit.enter(servers)
        waitFor("the Aadhaar check") { activity.isAt(R.id.grievance_aadhaar) }
        activity.type(R.id.gri_adhaar_no, "123412341234")
        // The number has twelve digits, but consent is still unchecked.
        activity.shows(R.id.action_verify_aadhaar, R.string.click_for_adhaar)

        activity.click(R.id.eula_checkbox)
        activity.type(R.id.gri_adhaar_no, "12341234123")
        // Consent is now given, but the number has eleven digits.
        activity.shows(R.id.action_verify_aadhaar, R.string.valid_aadhaar_no)

        activity.type(R.id.gri_adhaar_no, "123412341234")
        // radio2 is the choice that leads to the OTP dialog; radio1 goes straight to the profile
        // form, as in GrievanceTest.
        activity.click(R.id.radio2)
        activity.click(R.id.action_verify_aadhaar)
        waitFor("the OTP dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText(servers.grievances.lastAadhaarOtp("123412341234").take(5))
        dialog.findViewById<View>(R.id.place_order_button).performClick()
        // The wrong OTP is rejected with a toast only: the dialog stays open and the destination
        // does not change.
        assertEquals(activity.getString(R.string.enter_valid_otp), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(R.id.grievance_aadhaar, activity.navController.currentDestination?.id)
    }

    @Test
    fun grievanceNeedsATitleAndADescription() {
        val servers = AppTestKit.servers()
        val activity = GrievanceKit.history(servers)
        activity.waterSupplyForm()

        activity.type(R.id.et_description, "The tap in our street is dry.")
        activity.shows(R.id.grievance_action_apply, R.string.enter_title)
        activity.type(R.id.gri_title, "No water for a week")
        // A single space is expected to count as a missing description.
        activity.type(R.id.et_description, " ")
        activity.shows(R.id.grievance_action_apply, R.string.enter_decription)

    }
}
