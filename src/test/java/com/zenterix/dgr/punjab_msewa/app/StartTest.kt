/*
 * Checks where a launch goes before anyone signs in: with no saved language, with one saved, and
 * with a build fingerprint resembling an emulator. launch() builds the launcher activity and
 * advances the main looper four seconds so the splash's timed work can finish before the nav
 * controller's destination is read.
 */
package com.zenterix.dgr.punjab_msewa.app

import android.os.Build
import android.os.Looper
import android.view.View
import com.zenterix.dgr.punjab_msewa.AppRunner
import com.zenterix.dgr.punjab_msewa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(AppRunner::class)
class StartTest {

    private fun launch(): MSewaActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MSewaActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return activity
    }

    @Test
    fun freshInstallShowsTheLanguagePickerAndEnglishLeadsToLogin() {
        val activity = launch()
        // On a fresh install the splash stays the destination while the language dialog is open.
        assertEquals(R.id.nav_splash, activity.navController.currentDestination?.id)
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        picker.findViewById<View>(R.id.txt_english).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", activity.mCache.language)
        assertEquals(R.id.navigate_login, activity.navController.currentDestination?.id)
    }

    @Test
    fun savedLanguageGoesStraightToLogin() {
        (RuntimeEnvironment.getApplication() as MSewaApplication).mCache.save("language", "pa")
        val activity = launch()
        assertEquals(R.id.navigate_login, activity.navController.currentDestination?.id)
    }

    @Test
    fun emulatorLookingDeviceIsWarnedAndGoesNowhere() {
        // Build.FINGERPRINT is a static field, so it is replaced by reflection before launch.
        ReflectionHelpers.setStaticField(Build::class.java, "FINGERPRINT", "generic/sdk_gphone_x86/generic_x86:11")
        val activity = launch()
        val warning = ShadowDialog.getLatestDialog()
        assertNotNull(warning)
        assertTrue(warning.isShowing)
        // The launch must stop at the splash behind the warning dialog.
        assertEquals(R.id.nav_splash, activity.navController.currentDestination?.id)
    }
}
