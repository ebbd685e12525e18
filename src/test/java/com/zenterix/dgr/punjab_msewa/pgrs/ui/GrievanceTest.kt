package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.widget.EditText
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.type
import com.zenterix.dgr.punjab_msewa.AppTestKit.waitFor
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.MOBILE
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.attachImage
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.isAt
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.pick
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceKit.waterSupplyForm
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class GrievanceTest {

    @get:Rule
    val spinners = GrievanceKit.RealSpinners()

    /**
     * A twelve-digit number, the length the Aadhaar check accepts.
     */
    private val aadhaar = "123412341234"

    @Test
    fun firstVisitChecksAadhaarByOtpThenOpensTheProfileForm() {
        val servers = AppTestKit.servers()
        val activity = GrievanceKit.enter(servers)
        waitFor("the Aadhaar check") { activity.isAt(R.id.grievance_aadhaar) }
        // Consent comes first; without it the verify tap only shows an error dialog, as
        // GrievanceChecksTest shows.
        activity.click(R.id.eula_checkbox)
        activity.type(R.id.gri_adhaar_no, aadhaar)
        activity.click(R.id.radio2)
        activity.click(R.id.action_verify_aadhaar)
        waitFor("the OTP dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText(servers.grievances.lastAadhaarOtp(aadhaar))
        dialog.findViewById<View>(R.id.place_order_button).performClick()
        // No masters are seeded, so the test ends on reaching the profile form.
        waitFor("the profile form") { activity.isAt(R.id.grievance_profile) }
    }

    @Test
    fun profileWithStateDistrictTehsilAndVillageIsSaved() {
        val servers = AppTestKit.servers()
        GrievanceKit.masters(servers)
        val activity = GrievanceKit.enter(servers)
        waitFor("the Aadhaar check") { activity.isAt(R.id.grievance_aadhaar) }
        activity.click(R.id.eula_checkbox)
        activity.type(R.id.gri_adhaar_no, aadhaar)
        // radio1 skips the OTP dialog and leads straight to the profile form.
        activity.click(R.id.radio1)
        activity.click(R.id.action_verify_aadhaar)
        waitFor("the profile form") { activity.isAt(R.id.grievance_profile) }

        activity.type(R.id.et_first_name, "Asha")
        activity.type(R.id.et_date_of_birth, "1990-05-01")
        activity.type(R.id.et_line_1, "House 12")
        // Order matters: pick waits until its entry appears in the spinner's list, and each
        // location list is expected to fill only after the one above it has been picked.
        activity.pick(R.id.sp_gender, "Female")
        activity.pick(R.id.sp_state, "Punjab")
        activity.pick(R.id.sp_district, "Ludhiana")
        activity.pick(R.id.gri_teh, "Khanna")
        // The area type is picked before the village spinner, whose entry the saved Village_ID
        // comes from.
        activity.pick(R.id.sp_area, "Rural")
        activity.pick(R.id.gri_village, "Rasulra")
        activity.click(R.id.action_grievance_register)
        waitFor("the grievance history") { activity.isAt(R.id.grievance_home) }

        val saved = servers.grievances.profile(MOBILE)
        // The saved ids match the seeded masters: state 3, district 41, tehsil 201 and village
        // 30001.
        assertEquals(listOf("3", "41", "201", "30001"),
            listOf("State_Ref_ID", "District_Ref_ID", "Tehsil_Ref_ID", "Village_ID").map { saved[it] })
    }

    @Test
    fun grievanceLodgedWithAnImageShowsInHistoryAndDetail() {
        val servers = AppTestKit.servers()
        // history seeds the masters and a saved profile, so the flow skips the Aadhaar check and
        // lands on the history screen.
        val activity = GrievanceKit.history(servers)
        activity.waterSupplyForm()
        activity.type(R.id.gri_title, "No water for a week")
        activity.type(R.id.et_description, "The tap in our street is dry.")
        // A 40 x 30 noise PNG served through the content resolver; attachImage chooses "Image" and
        // answers the gallery request with it.
        activity.attachImage(R.id.grievance_document, GrievanceKit.picture(40, 30))
        // The upload confirmation dialog is dismissed before submitting, so that later dialog
        // lookups find the right one.
        waitFor("the upload") { "Document has been uploaded." in GrievanceKit.dialogTexts() }
        ShadowDialog.getLatestDialog().dismiss()
        activity.click(R.id.grievance_action_apply)
        waitFor("the grievance history") { activity.isAt(R.id.grievance_home) }

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The newly lodged grievance is expected at position 0 of the history.
        waitFor("the grievance in the history") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("No water for a week", row.findViewById<TextView>(R.id.val_title).text.toString())
        row.performClick()
        // The document button becomes visible only once the detail has loaded.
        waitFor("the grievance's detail") {
            activity.isAt(R.id.grievance_history_detail) &&
                activity.findViewById<View>(R.id.view_document)?.visibility == View.VISIBLE
        }
        assertEquals("No water for a week", activity.findViewById<TextView>(R.id.text_title).text.toString())
        activity.click(R.id.view_document)
        // A non-null drawable in the full-screen viewer shows that the stored image was fetched
        // and decoded.
        waitFor("the image") {
            ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.imgFullScreenViewer)?.drawable != null
        }
    }

    @Test
    fun resolvedGrievanceIsAppealed() {
        val servers = AppTestKit.servers()
        GrievanceKit.masters(servers)
        servers.grievances.addProfile(MOBILE, "Asha", "Rani", "3", "41", "201", "30001")
        // addGrievance returns the grievance id, which the appeal is expected to reference.
        val first = servers.grievances.addGrievance(MOBILE, "7", "70", "701", "No water", "The tap is dry.")
        servers.grievances.resolve(first, "Supply restored.")
        val activity = GrievanceKit.enter(servers)
        // A profile already exists, so entering lands directly on the history screen.
        waitFor("the grievance history") { activity.isAt(R.id.grievance_home) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the grievance in the history") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The appeal button is expected to show for a resolved grievance.
        waitFor("the appeal button") { activity.findViewById<View>(R.id.esclate)?.visibility == View.VISIBLE }
        val trail = activity.findViewById<RecyclerView>(R.id.history_recycler_track)
        waitFor("the status trail") { trail.findViewHolderForAdapterPosition(0) != null }
        // The first entry of the status trail reads RESOLVED, following the resolve call above.
        assertEquals("RESOLVED",
            trail.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.status).text.toString())
        activity.click(R.id.esclate)
        waitFor("the appeal form") { activity.isAt(R.id.grievance_appeal) }
        // The appeal is submitted without filling in any further field.
        activity.click(R.id.grievance_action_appeal)
        waitFor("the grievance history") { activity.isAt(R.id.grievance_home) }

        // The appeal is stored as a new grievance, taken as the last id listed for this mobile.
        val appeal = servers.grievances.grievance(servers.grievances.grievanceIds(MOBILE).last())
        // The appeal must be marked Re-appeal and point back to the first grievance's id.
        assertEquals(listOf("Re-appeal", first), listOf(appeal["Request_type"], appeal["Previous_Grievance"]))
    }

    @Test
    fun profileAddressIsUpdatedFromTheMenu() {
        val servers = AppTestKit.servers()
        val activity = GrievanceKit.history(servers)
        activity.click(R.id.grievance_apply)
        waitFor("the grievance form") { activity.isAt(R.id.grievance_apply) }
        // The update-profile entry is a menu item on the grievance form, not a button.
        shadowOf(activity).clickMenuItem(R.id.update_profile)
        waitFor("the profile update form") { activity.isAt(R.id.grievance_profile_update) }
        // Waits until the saved profile has loaded into the form, shown by the village spinner
        // holding the saved village, before anything is edited.
        waitFor("the saved village") { activity.findViewById<Spinner>(R.id.gri_village)?.selectedItem == "Rasulra" }

        activity.type(R.id.et_line_1, "House 12")
        activity.click(R.id.action_grievance_register)
        waitFor("the grievance history") { activity.isAt(R.id.grievance_home) }

        val saved = servers.grievances.profile(MOBILE)
        // The address line changes while the village keeps its saved id, 30001.
        assertEquals(listOf("House 12", "30001"), listOf(saved["Address_Line_1"], saved["Village_ID"]))
    }
}
