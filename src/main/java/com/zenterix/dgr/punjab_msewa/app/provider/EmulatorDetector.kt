/*
 * Reports an emulator when any of a set of string tests on android.os.Build matches, covering
 * fingerprint, model, manufacturer, brand, device, product and hardware. The tests are joined by
 * or, so a single hit returns true. They are re-evaluated on every call, with no caching.
 */
package com.zenterix.dgr.punjab_msewa.app.provider

import android.os.Build

/**
 * Tells whether the app runs on an emulator, from the android.os.Build fields an emulator image shows.
 */
object EmulatorDetector {

    fun isRunningOnEmulator(): Boolean {
        // One condition is different: brand and device must both start with "generic", and either
        // one alone does not count.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || Build.PRODUCT == "sdk_x86"
                || Build.PRODUCT == "vbox86p"
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86"))
    }
}
