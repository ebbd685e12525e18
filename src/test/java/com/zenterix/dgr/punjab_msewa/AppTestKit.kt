package com.zenterix.dgr.punjab_msewa

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.MSewaApplication
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Servers
import java.time.Duration

/**
 * What the job tests share: the stand-in servers emptied for the test, the app launched from its
 * launcher intent, waiting for what the app does on its network threads, and signing in as a
 * person types it.
 */
object AppTestKit {

    fun servers(): Servers = Servers.start().also { it.reset() }

    val app: MSewaApplication get() = RuntimeEnvironment.getApplication() as MSewaApplication

    fun launch(): MSewaActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MSewaActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return activity
    }

    /** Runs the main looper until the condition holds, while the app's network threads work. */
    fun waitFor(what: String, seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(50)
        }
        if (!condition()) {
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val shown = dialog?.window?.decorView?.let { texts(it) }
            println("DEBUG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " dialog=" + shown)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun MSewaActivity.destination(): Int? = navController.currentDestination?.id

    fun MSewaActivity.type(id: Int, text: String) =
        window.decorView.findViewById<EditText>(id).setText(text)

    fun MSewaActivity.click(id: Int) {
        window.decorView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Signs in from the start as a person does: English is the saved language, the mobile number is
     * typed on the login screen and the OTP the SSO stand-in made on the OTP screen.
     */
    fun signIn(servers: Servers, mobile: String): MSewaActivity {
        val activity = toOtpScreen(mobile)
        // A complete OTP sends itself.
        activity.type(R.id.et_otp, servers.sso.lastOtp(mobile))
        waitFor("home") { activity.destination() == R.id.nav_home }
        return activity
    }

    /**
     * Signs in as an employee (seeded with a citizen account of the same mobile) and opens the
     * employee dashboard from home's first card, as a person does.
     */
    fun signInEmployee(servers: Servers, employee: standin.Employee): MSewaActivity {
        servers.employees.addEmployee(employee)
        servers.sso.addCitizen(employee.mobile(), "", employee.name(), "", "")
        val activity = signIn(servers, employee.mobile())
        val cards = activity.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        waitFor("the home cards") { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the employee dashboard") { activity.destination() == R.id.nav_emp_dashboard }
        return activity
    }

    /** Launches the app and asks for a login OTP for this mobile or e-mail: ends on the OTP screen. */
    fun toOtpScreen(username: String): MSewaActivity {
        app.mCache.save("language", "en")
        val activity = launch()
        waitFor("the login screen") { activity.destination() == R.id.navigate_login }
        activity.type(R.id.et_user_name, username)
        activity.click(R.id.action_login)
        waitFor("the OTP screen") { activity.destination() == R.id.nav_verification }
        return activity
    }

    /** The alert (SweetAlertDialog) the app showed last, or null. */
    fun alert(): cn.pedant.SweetAlert.SweetAlertDialog? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog() as? cn.pedant.SweetAlert.SweetAlertDialog

    /**
     * Answers the permission dialog the app has open, as the system does: asserts that it asks for
     * just this permission, grants it (or not) and hands the answer back to the activity. The
     * activities started so far are taken off the started-activity queue.
     */
    fun MSewaActivity.answerPermissionRequest(permission: String, granted: Boolean) {
        val request = generateSequence { shadowOf(this).nextStartedActivity }
            .last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
        org.junit.Assert.assertEquals(listOf(permission), asked)
        if (granted) shadowOf(app).grantPermissions(permission) else shadowOf(app).denyPermissions(permission)
        val answer = android.content.Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (granted) 0 else -1))
        shadowOf(this).receiveResult(request, android.app.Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
