/*
 * Exercises what the system rather than the person starts: a push message handled by the messaging
 * service, an exact alarm that posts a reminder, the connectivity broadcast after going offline,
 * and the update offer on a later launch. Each test signs in through AppTestKit first and then
 * reads notifications, alarms or screen texts back through Robolectric's shadows.
 */
package com.zenterix.dgr.punjab_msewa.app

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.AppTestKit.texts
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.firebase.FCMMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.Employee
import java.time.Duration

@RunWith(AppRunner::class)
class SystemJobsTest {

    /**
     * Every notification posted so far in the test, read from the shadow notification manager.
     */
    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun employee(servers: standin.Servers, mobile: String) {
        servers.sso.addCitizen(mobile, "ravi@example.in", "Ravi", "", "Kumar")
        // The mobile is seeded both as a citizen for sign-in and as an employee record.
        servers.employees.addEmployee(Employee("E101", "Ravi Kumar", "Clerk", mobile, 0, "", "office", "0", "N", "1"))
    }

    @Test
    fun pushMessageNotifiesAndItsActionOpensTheLeaveScreenAndANewTokenIsSaved() {
        val servers = AppTestKit.servers()
        employee(servers, "9812345670")
        val activity = AppTestKit.signIn(servers, "9812345670")

        val service = Robolectric.buildService(FCMMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm")
                .setData(mapOf("Title" to "Leave", "Body" to "Your leave was approved", "Action" to "view_leave"))
                .build()
        )
        // single() fails when no notification, or more than one, carries this title.
        val posted = notifications().single { shadowOf(it).contentTitle == "Leave" }
        assertEquals("Your leave was approved", shadowOf(posted).contentText)
        // savedIntent is the intent inside the notification's PendingIntent, that is, what a tap
        // would deliver.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("view_leave", tap.action)
        // onNewIntent is protected, so it is called by reflection to hand the tap to the running
        // activity.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, tap))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_leave, activity.destination())

        service.onNewToken("token-2")
        // A new token from the messaging service is stored in the app's cache at once.
        assertEquals("token-2", app.mCache.deviceToken)
    }

    @Test
    fun reminderAlarmFiresTheNotifierWhichPostsTheBody() {
        val servers = AppTestKit.servers()
        employee(servers, "9812345671")
        val activity = AppTestKit.signIn(servers, "9812345671")
        // The person allowed exact alarms in the device's settings.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The reminder is set one minute ahead; the test does not wait but fires the alarm itself.
        activity.scheduleNotification("I", System.currentTimeMillis() + 60_000)

        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        // send() runs the alarm's PendingIntent now, as the alarm going off would.
        alarm!!.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications().any { shadowOf(it).contentText == app.getString(R.string.notify_mark_out) })
    }

    @Test
    fun offlineShowsTheRefreshBarAndTheReturningConnectionReloads() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9812345672", "asha@example.in", "Asha", "", "Rani")
        val activity = AppTestKit.signIn(servers, "9812345672")
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // The current network is kept so it can be restored after the offline step.
        val online = manager.activeNetworkInfo

        // A null active network makes the device look offline to the app.
        connectivity.setActiveNetworkInfo(null)
        activity.setPageTitle("Home")
        shadowOf(Looper.getMainLooper()).idle()
        val offlineText = app.getString(R.string.connect_with_internet)
        assertTrue(texts(activity.window.decorView).contains(offlineText))

        connectivity.setActiveNetworkInfo(online)
        // The system sends the connectivity change, holding the permission the receiver asks of senders.
        shadowOf(app).grantPermissions("android.permission.RECEIVE_BROADCAST")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // isShownOrQueued false means the offline bar is neither shown nor waiting to show.
        assertFalse(activity.netBar!!.isShownOrQueued)
        assertEquals(R.id.nav_home, activity.destination())
    }

    @Test
    fun newerVersionOfTypeNOffersTheFlexibleUpdate() {
        val servers = AppTestKit.servers()
        servers.sso.addCitizen("9812345673", "asha@example.in", "Asha", "", "Rani")
        servers.msewa.setLatestVersion(74, "N")
        // Signing in first and launching again means the offer is looked for on a launch by a user
        // already signed in.
        AppTestKit.signIn(servers, "9812345673")
        val activity = AppTestKit.launch()
        val offer = app.getString(R.string.new_version_update_txt)
        // The offer's text is polled for, since the version answer comes from the server.
        AppTestKit.waitFor("the update offer") { texts(activity.window.decorView).contains(offer) }
    }
}
