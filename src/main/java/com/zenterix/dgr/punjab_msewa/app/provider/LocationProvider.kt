/*
 * Checks whether GPS is on, asks the user to enable it when it is off, and streams fused-provider
 * location fixes to a LocationListener. toggleGps calls fetchLocation(true) once location is
 * usable; otherwise it shows a resolution dialog or opens the system location settings screen.
 * startLocationUpdates stores a new callback and registers it with the shared locationRequest, and
 * removeLocationUpdates unregisters whichever callback was stored last. The companion flag
 * gpsResolutionUnderway is shared by all instances; this class sets it but never resets it.
 */
package com.zenterix.dgr.punjab_msewa.app.provider

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_GPS_RESOLUTION
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import timber.log.Timber

/**
 * Provides GPS location updates and asks the user to turn GPS on when it is off.
 */
class LocationProvider(private val context: MSewaActivity) {

    /**
     * Used by toggleGps to test the device's settings against mLocationSettingsRequest when the
     * GPS provider is off.
     */
    private val mSettingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    /**
     * Gives toggleGps a quick GPS_PROVIDER check, so the slower settings check runs only when GPS
     * is off.
     */
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    //Location request to decide the timing of updating the location callebacks
    private val locationRequest = LocationRequest.create().apply {
        // Updates are requested every 2000 ms, and the fastest accepted rate is the same, so fixes
        // arrive about every 2 seconds.
        interval = 2000
        fastestInterval = 2000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // A new fix is delivered only after the device has moved at least 1 metre.
        smallestDisplacement = 1F //1 meters displament
        // Equal to the interval, so fixes are not held back and batched for longer than one
        // interval.
        maxWaitTime = 2000

    }

    //location callback variable initialization
    private var locationCallback: LocationCallback? = null
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * setAlwaysShow(true) asks for the resolution dialog to be shown whenever the settings need
     * changing.
     */
    private val mLocationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest).apply { setAlwaysShow(true) }.build()

    /**
     * Function to ask GPS on, using GPS Resolution
     */
    fun toggleGps(gpsListener: LocationListener) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //GPS is On
            gpsListener.fetchLocation(true)
        } else {
            // This check runs only when GPS is off. On success, the listener is called as if GPS
            // were on.
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(context) {
                    //GPS CHECK ON SUCCESS
                    gpsListener.fetchLocation(true)
                }.addOnFailureListener(
                    context
                ) { e ->
                    when ((e as ApiException).statusCode) {
                        // The exception is cast to ResolvableApiException. The user's choice
                        // returns to the activity under the RC_GPS_RESOLUTION request code.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                // This guard blocks a second dialog while one is pending. The flag
                                // is set only if the dialog starts without throwing, so a
                                // SendIntentException leaves it false and a later call can try
                                // again.
                                if (!gpsResolutionUnderway) {
                                    (e as ResolvableApiException).startResolutionForResult(
                                        context,
                                        RC_GPS_RESOLUTION
                                    )
                                    gpsResolutionUnderway = true
                                    Timber.tag(TAG).e("GPS_RESOLUTION_REQUIRED")
                                }
                            } catch (sendEx: IntentSender.SendIntentException) {
                                showToast(context, sendEx.message.toString())
                            }
                        }
                        // No dialog can fix the settings here, so the system location settings
                        // screen is opened. For any other status code, nothing happens and the
                        // listener is not called.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->{
                            val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            context.startActivity(locationSettingsIntent)
                            showToast(context, "Please turn ON Location Service.")
                        }
                    }
                }
        }
    }

    /**
     * Function to remove location updates by removing the callbacks
     */
    fun removeLocationUpdates() {
        // Does nothing if startLocationUpdates has never run.
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }

    /**
     * Function to start location updates if permission is granted
     */
    fun startLocationUpdates(gpsListener: LocationListener?) {
        // Each call replaces the stored callback, so removeLocationUpdates reaches only the latest
        // one.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                super.onLocationResult(result)
                // This is the API which gets called for every interval of fetching the location
                for (location in result.locations) {
                    run {
                        // Deliver each location to the listener
                        if (location != null) {
                            gpsListener?.deliverLocation(location)
                        }
                    }
                }
            }
        }

        // If fine location permission is missing, no updates are requested and the listener gets
        // nothing. The callback is still stored.
        if (ContextCompat.checkSelfPermission(
                this.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationRequest = locationRequest
            locationCallback?.let {
                // A null looper means callbacks run on the calling thread's Looper, so the calling
                // thread must have one.
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    it,
                    null
                )
            }
        }
    }

    companion object {
        const val TAG = "LocationProvider"
        /**
         * As a companion property, a single value is shared by every LocationProvider instance.
         */
        var gpsResolutionUnderway = false
    }
}
