/*
 * Robolectric tests that drive the app's document locker through clicks and check what it shows
 * against the locker records the test servers hold. Each test starts from fresh servers, seeds
 * files or an issuer, and reaches the locker home through lockerHome, which signs in, finishes the
 * web sign-in by hand and waits for both tab lists. Screens are followed by taking each recorded
 * activity start off its shadow and building that activity. Network answers are awaited by polling
 * with waitFor, and tokens are read back from the app's preferences.
 */
package com.torvolin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.preferences.PreferenceConnector
import com.torvolin.activities.DetailActivity
import com.torvolin.activities.DigigetIssuerDocumentActivity
import com.torvolin.activities.IssuerSearchChildListActivity
import com.torvolin.activities.IssuerSearchListActivity
import com.torvolin.activities.TorvoLinHomeActivity
import com.torvolin.fragments.IssuedDocumentFragment
import com.torvolin.fragments.UploadedDocumentFragment
import com.vincent.filepicker.filter.entity.ImageFile
import com.vincent.filepicker.filter.entity.NormalFile
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.texts
import com.zenterix.dgr.punjab_msewa.AppTestKit.waitFor
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import standin.LockerServer
import standin.Servers
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/**
 * The document locker from the drawer: sign-in, the Issued and Uploaded tabs, upload, open and
 * details of a file, pulling a document from an issuer, and sign-out, against the locker stand-in.
 */
@RunWith(AppRunner::class)
class LockerTest {

    /**
     * One number serves as the sign-in mobile and as the owner under which files are seeded, so
     * seeded files belong to the signed-in user.
     */
    private val mobile = "9876543210"

    /**
     * True only when some TextView under the view has exactly this text: texts returns each
     * TextView's whole text and ignores visibility, so part of a longer text does not match.
     */
    private fun View.shows(text: String) = texts(this).contains(text)

    private fun Activity.shows(text: String) = window.decorView.shows(text)

    /**
     * Reads the stored device token with an empty default, so an absent token and a cleared one
     * both read as an empty string.
     */
    private fun deviceToken() = PreferenceConnector.readString("digi_device_token", "", app)

    /** The activity the given one started last, created and shown. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        // Takes one recorded start off the shadow's queue, so the same start cannot be consumed
        // twice.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Clicks a view of the first row of the recycler once the row is there. */
    private fun Activity.clickFirstRow(recycler: Int, view: Int) {
        val list = findViewById<RecyclerView>(recycler)
        // Rows may be bound only after the network answers, so the row is polled for; child 0 is
        // the first row laid out.
        waitFor("a row") { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(view).performClick()
    }

    /** The file a tapped row opened: its view intent and what the app's file provider serves for it. */
    private fun opened(from: Activity): Pair<Intent, ByteArray> {
        var view: Intent? = null
        // Polls until any start is recorded and keeps it; if some other activity was started
        // first, the action check below fails.
        waitFor("the file opened") { shadowOf(from).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        // The bytes are read through the content resolver from the intent's URI, so they are what
        // the provider serves for that URI.
        return view!! to app.contentResolver.openInputStream(view!!.data!!)!!.readBytes()
    }

    /**
     * Signs in to the app, then to the locker from the drawer. Robolectric's web view loads
     * nothing, so the test opens the page the app loads, as the web view would, and tells the
     * app's page client it finished with that page's title. Returns once both tabs have loaded.
     */
    private fun lockerHome(servers: Servers): TorvoLinHomeActivity {
        servers.sso.addCitizen(mobile, "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, mobile)
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        activity.findViewById<NavigationView>(R.id.navigate_view).menu
            .performIdentifierAction(R.id.redirect_digi_locker, 0)
        waitFor("the locker sign-in") { activity.destination() == R.id.nav_digi_locker }
        activity.click(R.id.btn_signin)
        waitFor("the locker's page") { activity.destination() == R.id.nav_chrome }
        val webView = activity.findViewById<WebView>(R.id.webView)
        val url = shadowOf(webView).lastLoadedUrl
        // The page is fetched over HTTP from the URL the app asked for and the text between its
        // title tags is taken; a page without one fails here.
        val title = Regex("<title>(.*)</title>").find(URL(url).readText())!!.groupValues[1]
        // The client receives this subclass, not the real view, so getTitle answers with the
        // fetched title.
        val page = object : WebView(activity) {
            override fun getTitle() = title
        }
        shadowOf(webView).webViewClient.onPageFinished(page, url)
        val home = started(activity, TorvoLinHomeActivity::class.java)
        // This waits only for adapters, not rows; tests that need a row wait for its text or use
        // clickFirstRow.
        waitFor("both tabs loaded") {
            listOf(R.id.recycler_issued_documents, R.id.recycler_uploaded_documents)
                .all { home.findViewById<RecyclerView>(it).adapter != null }
        }
        return home
    }

    /**
     * Tabs are taken by position in the pager's fragment list, Issued at 0 and Uploaded at 1; the
     * cast fails if that order changes.
     */
    private fun issuedTab(home: TorvoLinHomeActivity) =
        home.viewPagerAdapter.getmFragmentList()[0] as IssuedDocumentFragment

    private fun uploadedTab(home: TorvoLinHomeActivity) =
        home.viewPagerAdapter.getmFragmentList()[1] as UploadedDocumentFragment

    @Test
    fun signingInFromTheDrawerOpensTheLockerWithItsFiles() {
        val servers = AppTestKit.servers()
        servers.locker.addFile(mobile, "marksheet.pdf", "application/pdf", byteArrayOf(1, 2, 3))
        val home = lockerHome(servers)
        waitFor("the locker's files") {
            home.findViewById<View>(R.id.recycler_uploaded_documents).shows("marksheet.pdf")
        }
        // An uploaded file is no issued document.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.recycler_issued_documents).adapter!!.itemCount)
    }

    /** Taps upload, chooses the picker (0 image, 1 document) and has it hand back this result. */
    private fun upload(home: TorvoLinHomeActivity, choice: Int, result: Intent, name: String) {
        home.findViewById<View>(R.id.upload_btn).performClick()
        waitFor("the choice of picker") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice)
        // The picker's launch is read back as a started-for-result request, and receiveResult
        // answers it with RESULT_OK and the prepared intent, as the picker would.
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, result)
        waitFor("$name in the list") { home.findViewById<View>(R.id.recycler_uploaded_documents).shows(name) }
    }

    @Test
    fun aPickedFileIsUploadedAndListed() {
        val servers = AppTestKit.servers()
        val home = lockerHome(servers)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // The file picker hands back the file the user picked.
        val pdf = File(app.cacheDir, "certificate.pdf").apply { writeBytes("%PDF-1.4 test".toByteArray()) }
        // The result carries a one-item list under the ResultPickFILE extra; the file really
        // exists, so its bytes can be read and sent.
        val picked = NormalFile().apply { path = pdf.path; mimeType = "application/pdf" }
        upload(home, 1, Intent().putParcelableArrayListExtra("ResultPickFILE", arrayListOf(picked)), "certificate.pdf")
        // A picture comes from the image picker; the app decodes it and sends it as a JPEG.
        val png = File(app.cacheDir, "photo.png")
        // ImageIO on the host writes a real 40 by 30 PNG, all black since the pixels start at
        // zero, so it can be decoded.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        val image = ImageFile().apply { path = png.path }
        upload(home, 0, Intent().putParcelableArrayListExtra("ResultPickImage", arrayListOf(image)), "photo.png")
    }

    @Test
    fun aTappedFileIsDownloadedAndOpenedAndItsDetailsShown() {
        val servers = AppTestKit.servers()
        servers.locker.addFile(mobile, "marksheet.pdf", "application/pdf", byteArrayOf(1, 2, 3))
        val home = lockerHome(servers)
        home.clickFirstRow(R.id.recycler_uploaded_documents, R.id.linear_click)
        val (view, content) = opened(home)
        assertEquals("application/pdf", view.type)
        // Type and bytes must equal what was seeded for this mobile: application/pdf and the bytes
        // 1, 2, 3.
        assertArrayEquals(byteArrayOf(1, 2, 3), content)

        // menu_issued in the row opens a popup menu; the test then calls the popup's listener with
        // the details item, as a tap on it would.
        home.clickFirstRow(R.id.recycler_uploaded_documents, R.id.menu_issued)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_item3))
        val details = started(home, DetailActivity::class.java)
        assertTrue(details.shows("upload/LA1-2"))

        // In the grid, the menu's download entry of a file not on the device fetches it.
        val copies = File(app.filesDir, "torvolin")
        // The copies folder is emptied first, so a file appearing in it can only come from this
        // download.
        copies.deleteRecursively()
        home.findViewById<View>(R.id.img_grid_uploaded).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.clickFirstRow(R.id.recycler_uploaded_documents, R.id.menu_issued_grid)
        val gridMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(gridMenu).onMenuItemClickListener.onMenuItemClick(gridMenu.menu.findItem(R.id.menu_item_download))
        // listFiles() is null while the folder does not exist, which the comparison with true
        // treats as not yet.
        waitFor("the downloaded copy") { copies.listFiles()?.isNotEmpty() == true }
    }

    /** From the Issued tab's search to the document form of the stand-in's one issuer and type. */
    private fun pullForm(home: TorvoLinHomeActivity): DigigetIssuerDocumentActivity {
        home.findViewById<View>(R.id.floatingsearch).performClick()
        val issuers = started(home, IssuerSearchListActivity::class.java)
        issuers.clickFirstRow(R.id.recycler_search, R.id.linear_main)
        val documents = started(issuers, IssuerSearchChildListActivity::class.java)
        documents.clickFirstRow(R.id.recycler_child, R.id.linear_main_child)
        val form = started(documents, DigigetIssuerDocumentActivity::class.java)
        // One field is expected because the document type addIssuer seeds has exactly one
        // parameter.
        waitFor("the document's fields") { form.findViewById<ViewGroup>(R.id.ll_dynamic).childCount == 1 }
        return form
    }

    private fun addIssuer(servers: Servers) {
        servers.locker.addIssuer("in.gov.transport", "Transport Department", "Driving licences", "Transport")
        servers.locker.addDocType(
            "in.gov.transport", "DRVLC", "Driving Licence",
            listOf(LockerServer.Param("dlno", "Licence number", "", "PB1020110012345"))
        )
    }

    @Test
    fun aDocumentPulledFromAnIssuerAppearsUnderIssued() {
        val servers = AppTestKit.servers()
        addIssuer(servers)
        val home = lockerHome(servers)
        val form = pullForm(home)
        form.findViewById<EditText>(R.id.ed_dynamic).setText("PB1020110012345")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        form.findViewById<View>(R.id.btn_getdocument).performClick()
        // Waits until a dialog has been shown and hidden again: before any dialog
        // getLatestDialog() is null, and null == false is false, so the wait goes on.
        waitFor("the pull answered") { ShadowDialog.getLatestDialog()?.isShowing == false }
        // The Issued list is reloaded by calling the fragment's onRefresh directly, as a
        // pull-to-refresh would.
        issuedTab(home).onRefresh()
        waitFor("the pulled document under Issued") {
            home.findViewById<View>(R.id.recycler_issued_documents).shows("Driving Licence")
        }
        // Tapped, the issued document is fetched and opened.
        home.clickFirstRow(R.id.recycler_issued_documents, R.id.linear_click)
        // The opened file's text must contain the licence number typed into the form.
        assertTrue(String(opened(home).second).contains("PB1020110012345"))
    }

    @Test
    fun aPullWithAnEmptyFieldOrWithoutConsentIsRefused() {
        val servers = AppTestKit.servers()
        addIssuer(servers)
        val home = lockerHome(servers)
        val form = pullForm(home)
        // Dialogs shown so far are counted, so any dialog a sent pull would show is noticed at the
        // end.
        val dialogs = ShadowDialog.getShownDialogs().size
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        form.findViewById<View>(R.id.btn_getdocument).performClick()
        // With consent given but the field empty, the form answers with the R.string.fields toast.
        assertEquals(app.getString(R.string.fields), ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.ed_dynamic).setText("PB1020110012345")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = false
        form.findViewById<View>(R.id.btn_getdocument).performClick()
        // With the field filled but consent unchecked, it answers with the R.string.proceed toast.
        assertEquals(app.getString(R.string.proceed), ShadowToast.getTextOfLatestToast())
        // Nothing was sent.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheListReloads() {
        val servers = AppTestKit.servers()
        servers.locker.addFile(mobile, "marksheet.pdf", "application/pdf", byteArrayOf(1, 2, 3))
        val home = lockerHome(servers)
        val expired = deviceToken()
        servers.locker.expireAccessTokens()
        uploadedTab(home).onRefresh()
        // All three must hold together: a new token, no open dialog, and the seeded file listed
        // again.
        waitFor("a new token and the list") {
            deviceToken() != expired && ShadowDialog.getLatestDialog()?.isShowing == false &&
                home.findViewById<View>(R.id.recycler_uploaded_documents).shows("marksheet.pdf")
        }
        // Exactly one refresh call shows the expired token was renewed once, not retried.
        assertEquals(1, servers.locker.refreshes())
    }

    @Test
    fun signingOutRevokesAndClearsTheTokens() {
        val servers = AppTestKit.servers()
        val home = lockerHome(servers)
        assertTrue(deviceToken().isNotEmpty())
        home.findViewById<View>(R.id.img_digi_logout).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The first item of the logout popup is taken as the sign-out entry.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        waitFor("signed out") { deviceToken().isEmpty() }
        // The refresh token must read empty too; with this default an absent key also reads as
        // empty.
        assertEquals("", PreferenceConnector.readString("digi_refresh_token", "", app))
        assertEquals(MSewaActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(home.isFinishing)
    }
}
