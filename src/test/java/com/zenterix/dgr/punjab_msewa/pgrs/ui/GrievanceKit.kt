package com.zenterix.dgr.punjab_msewa.pgrs.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.waitFor
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.Servers
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.util.Random
import javax.imageio.ImageIO

/**
 * What the grievance tests share: a citizen with a verified e-mail who opens the grievance card
 * from home, masters in the stand-in, spinner picks, the gallery's answer and the dialog shown.
 */
object GrievanceKit {

    const val MOBILE = "9876543210"

    /**
     * Spinners pick as on a device: the listener runs at the next layout, with the chosen row's
     * view (the host's default calls it at once, without a view).
     */
    class RealSpinners : ExternalResource() {
        override fun before() {
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
        }

        override fun after() {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /** State, district, tehsil and village; one department with a category and sub-category. */
    fun masters(servers: Servers) = with(servers.grievances) {
        addState("3", "Punjab")
        addDistrict("3", "41", "Ludhiana")
        addTehsil("41", "201", "Khanna")
        addVillage("201", "30001", "Rasulra")
        addDepartment("7", "Water Supply")
        addCategory("7", "70", "Drinking water")
        addSubCategory("70", "701", "No supply")
        addLocationType("7", "1", "State")
    }

    /** Signs in and taps the grievance card on home (the second card of a citizen). */
    fun enter(servers: Servers): MSewaActivity {
        servers.sso.addCitizen(MOBILE, "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, MOBILE)
        val cards = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the home cards") { cards.findViewHolderForAdapterPosition(1) != null }
        cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_main).performClick()
        return activity
    }

    /** Masters, Asha's saved profile and the grievance card opened: ends on the grievance history. */
    fun history(servers: Servers): MSewaActivity {
        masters(servers)
        servers.grievances.addProfile(MOBILE, "Asha", "Rani", "3", "41", "201", "30001")
        val activity = enter(servers)
        waitFor("the grievance history") { activity.isAt(R.id.grievance_home) }
        return activity
    }

    /** From the history, opens the form and picks a Water Supply grievance that pertains to the state. */
    fun MSewaActivity.waterSupplyForm() {
        click(R.id.grievance_apply)
        waitFor("the grievance form") { isAt(R.id.grievance_apply) }
        pick(R.id.spinner_grievance_type, getString(R.string.gri_department))
        pick(R.id.spinner_department, "Water Supply")
        pick(R.id.spinner_category, "Drinking water")
        pick(R.id.spinner_sub_category, "No supply")
        pick(R.id.spinner_pertainto, "State")
    }

    /** Picks the entry with this text once the spinner's list holds it. */
    fun MSewaActivity.pick(spinner: Int, text: String) {
        val view = findViewById<Spinner>(spinner)
        waitFor("'$text' in the list") {
            (0 until (view.adapter?.count ?: 0)).any { view.adapter.getItem(it).toString() == text }
        }
        view.setSelection((0 until view.adapter.count).first { view.adapter.getItem(it).toString() == text })
        waitFor("'$text' picked") { view.selectedItem?.toString() == text }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A gallery picture: a PNG of noise, width x height, that the content resolver serves. */
    fun picture(width: Int, height: Int): Uri {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val random = Random(1)
        for (y in 0 until height) for (x in 0 until width) image.setRGB(x, y, random.nextInt())
        val file = File(app.cacheDir, "picked-${width}x$height.png")
        ImageIO.write(image, "png", file)
        val uri = Uri.parse("content://media/external/images/media/$width$height")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    /** Taps the document button, chooses "Image" and answers the gallery with this picture. */
    fun MSewaActivity.attachImage(button: Int, picture: Uri) {
        findViewById<View>(button).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the dialog shown last, or none. */
    fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { AppTestKit.texts(it) }
            ?: emptyList()

    fun MSewaActivity.isAt(destination: Int) = destination() == destination
}
