/*
 * Tests marking attendance by photo and location against an employee's geofence: a time-in
 * followed by a time-out, and the refusal for each missing or bad input. The @Before step gives
 * the device location and camera permission, a running GPS provider, exact alarms and no
 * biometrics, so marking starts straight away. signIn stores one office site as the employee's
 * geofence before signing in. takePhoto and at then supply the photo and the position the host
 * cannot produce, and tap waits past the one-second double-tap guard. servers is a field, and
 * JUnit makes a new instance for each test, so each test gets its own servers.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.Manifest
import android.app.AlarmManager
import android.hardware.biometrics.BiometricManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.AppTestKit
import com.zenterix.dgr.punjab_msewa.AppTestKit.app
import com.zenterix.dgr.punjab_msewa.AppTestKit.click
import com.zenterix.dgr.punjab_msewa.AppTestKit.destination
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import standin.Employee
import standin.EmployeeServer.Site
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.LocalDate
import javax.imageio.ImageIO

@RunWith(AppRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class MarkAttendanceTest {

    private val servers = AppTestKit.servers()
    /**
     * A single site; its name is what the screen must show as the address for a fix inside the
     * fence.
     */
    private val office = Site(30.7333, 76.7794, "Mini Secretariat")

    @Before
    fun device() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Exact alarms allowed (the reminders' special app access).
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // No biometric hardware: the dashboard's switch is off and marking starts at once.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    private fun signIn(empId: String, mobile: String): MSewaActivity {
        // Stores the one office site with radius 200 for this employee before signing in.
        servers.employees.setGeofence(empId, listOf(office), 200, true)
        return AppTestKit.signInEmployee(servers, Employee(empId, "Simran Kaur", "Clerk", mobile, 0, "",
            "department", "N", "N", "1"))
    }

    private fun MSewaActivity.view(id: Int): View = window.decorView.findViewById(id)
    private fun MSewaActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /** Taps after the screen's guard against double taps (one second) has passed. */
    private fun MSewaActivity.tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click(id)
    }

    /**
     * With no dialog shown the list is empty, so a contains check simply fails instead of
     * throwing.
     */
    private fun dialogText(): List<String> =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppTestKit.texts(it) } ?: emptyList()

    /** From the dashboard to the marking screen, once the day's state has come. */
    private fun MSewaActivity.openMarking() {
        tap(R.id.mark_attendance)
        AppTestKit.waitFor("the day's state") { destination() == R.id.nav_mark_attendance && view(R.id.action_mark).isShown }
    }

    /**
     * The photograph: the camera opens as for a person; the host has no camera frames, so the
     * camera step's result stands in for its capture — a saved JPEG kept as the attendance photo,
     * and the return to marking with fromCamera.
     */
    private fun MSewaActivity.takePhoto() {
        tap(R.id.img_take_picture)
        AppTestKit.waitFor("the camera") { destination() == R.id.camera_preview_fragment }
        val photo = File(app.cacheDir, "attendance-${System.nanoTime()}.jpg")
        // A 64×48 RGB image is enough to write a real JPEG file to disk.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The path is saved under SP_AP, where the marking screen takes the attendance photo from.
        app.mCache.save(AppCache.SP_AP, photo.absolutePath)
        // The bundle matches the camera step's return: action "ignore" and fromCamera true.
        navController.navigate(R.id.nav_mark_attendance, bundleOf("action" to "ignore", "fromCamera" to true))
        AppTestKit.waitFor("the photo") {
            destination() == R.id.nav_mark_attendance && view(R.id.action_mark).isShown &&
                text(R.id.txt_click_photograph) == app.getString(R.string.view_clicked_photograph)
        }
    }

    /**
     * A fix as the device's fused location provider (Play services, absent here) hands it to the
     * activity's location listener.
     */
    private fun MSewaActivity.at(latitude: Double, longitude: Double, mock: Boolean = false) {
        deliverLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // A 5 m accuracy and the current time make the fix precise and fresh; isMock flags it
            // as coming from a mock provider.
            accuracy = 5f
            time = System.currentTimeMillis()
            isMock = mock
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun timeInThenTimeOutAreSavedForTheEmployeeAndAReminderIsSet() {
        val activity = signIn("E300", "9876500300")

        activity.openMarking()
        activity.takePhoto()
        // 0.0005° of latitude is about 55 m north, inside the 200 radius. The expected saved
        // latitude is 30.7333 + 0.0005 = 30.7338, stored on the server as a four-decimal string.
        activity.at(office.latitude() + 0.0005, office.longitude())
        // The geocoder has no address set here, so the office name shown must come from the site
        // whose fence the fix lies in.
        AppTestKit.waitFor("the office as the address") { activity.text(R.id.tv_my_location) == office.name() }
        activity.tap(R.id.action_mark)
        AppTestKit.waitFor("back on the dashboard") { activity.destination() == R.id.nav_emp_dashboard }
        // The stand-in found the employee by the sealed code and opened the sealed position.
        val timeIn = servers.employees.attendance("E300", LocalDate.now())!!
        assertEquals("30.7338", timeIn["latitude"])
        assertEquals(office.name(), timeIn["check_in_address"])
        assertTrue((timeIn["photo_in"] as String).isNotEmpty())
        // The time-out reminder.
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.isNotEmpty())

        activity.openMarking()
        // Time in is already saved for today, so the second visit must offer time out.
        AppTestKit.waitFor("time out offered") { activity.text(R.id.action_mark) == app.getString(R.string.mark_time_out) }
        activity.takePhoto()
        // This fix is 0.0005° east, also well inside the fence.
        activity.at(office.latitude(), office.longitude() + 0.0005)
        AppTestKit.waitFor("the office as the address") { activity.text(R.id.tv_my_location) == office.name() }
        activity.tap(R.id.action_mark)
        AppTestKit.waitFor("time out saved") {
            // Polls check_out_datetime, because today's record already exists after time in.
            servers.employees.attendance("E300", LocalDate.now())!!["check_out_datetime"] != null
        }
        AppTestKit.waitFor("back on the dashboard") { activity.destination() == R.id.nav_emp_dashboard }
        assertEquals(office.name(), servers.employees.attendance("E300", LocalDate.now())!!["check_out_address"])
    }

    @Test
    fun markingIsRefusedWithoutPhotoOrLocationAndForAMockedOrOutsidePosition() {
        val activity = signIn("E301", "9876500301")
        activity.openMarking()

        // Each step below clears the previous refusal, so the order matters: no photo, then no
        // location, then a mocked fix, then a fix outside the fence.
        activity.tap(R.id.action_mark)
        assertTrue(dialogText().contains(app.getString(R.string.please_click_ur_photograph)))

        activity.takePhoto()
        activity.tap(R.id.action_mark)
        assertTrue(dialogText().contains(app.getString(R.string.location_unavailable)))

        // The fix sits right on the office, so only the mock flag can cause this refusal.
        activity.at(office.latitude(), office.longitude(), mock = true)
        activity.tap(R.id.action_mark)
        assertTrue(dialogText().contains("GPS Spoofing is not allowed."))

        // About 5.5 km north of the only site.
        GeocoderStandIn.address = "Sector 17, Chandigarh"
        // The geocoder now answers with this line, and the label showing it confirms the outside
        // fix was taken before the mark is tried.
        activity.at(office.latitude() + 0.05, office.longitude())
        AppTestKit.waitFor("the address") { activity.text(R.id.tv_my_location) == "Sector 17, Chandigarh" }
        activity.tap(R.id.action_mark)
        assertTrue(dialogText().contains(app.getString(R.string.outside_geofence_msg)))

        // After two idle seconds the app must still be on marking, with no record saved for today.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.nav_mark_attendance, activity.destination())
        assertNull(servers.employees.attendance("E301", LocalDate.now()))
    }
}
