/*
 * Handles Google Play in-app updates for an MSewaActivity, acting as both a lifecycle observer and
 * an install-progress listener. checkUpdate stores the requested update type (flexible or
 * immediate) and queries update info. It then either offers a restart for an update that is
 * already downloaded or launches the update flow. The flow's outcome reaches onActivityResult only
 * if the activity passes it in, and that method may restart the check. onResume queries again and
 * picks the flow back up from the stored type, while onDestroy unregisters the listener added at
 * construction.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import java.lang.reflect.InvocationTargetException
import timber.log.Timber

class InAppUpdate(private val activity: MSewaActivity) : DefaultLifecycleObserver,
    InstallStateUpdatedListener {

    /**
     * This is a var because retryWhenFailed replaces it with a fresh manager.
     */
    private var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * Null means no update flow is wanted, so onResume does nothing. The value is set by
     * checkUpdate and startUpdate, and cleared when a flexible flow is cancelled.
     */
    private var currentType: Int? = null

    init {
        // Registering here lets onStateUpdate see download progress from construction on;
        // onDestroy undoes it.
        appUpdateManager.registerListener(this)
    }

    fun checkUpdate(isFlexible: Boolean) {
        try {
            currentType = if (isFlexible) {
                AppUpdateType.FLEXIBLE
            } else {
                Timber.d("IN_APP_UPDATE", "Immediate update")
                AppUpdateType.IMMEDIATE
            }
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // The info arrives asynchronously. A DOWNLOADED status is checked before availability,
            // so an update that already finished downloading only prompts a restart instead of
            // starting a second flow.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    currentType?.let {
                        startUpdate(appUpdateInfo, it)
                    }
                }
            }
        } catch (e: InvocationTargetException) {
            showToast(activity, e.message.toString())
            retryWhenFailed()
        } catch (e: IntentSender.SendIntentException) {
            showToast(activity, e.message.toString())
            retryWhenFailed()
        }
    }

    private fun retryWhenFailed() {
        // The listener is unregistered from the old manager before it is replaced, so it is not
        // left attached. onResume then re-runs the check on the new manager using the current
        // type.
        appUpdateManager.unregisterListener(this)
        appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.registerListener(this)
        onResume(activity)
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, appUpdateType: Int) {
        try {
            // The when yields the type that was actually launched, and currentType records it. Any
            // other type value is stored unchanged and starts no flow.
            currentType = when (appUpdateType) {
                AppUpdateType.FLEXIBLE -> {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        appUpdateType,
                        activity,
                        FLEXIBLE_UPDATE_REQUEST_CODE
                    )
                    AppUpdateType.FLEXIBLE
                }
                AppUpdateType.IMMEDIATE -> {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        appUpdateType,
                        activity,
                        IMMEDIATE_UPDATE_REQUEST_CODE
                    )
                    AppUpdateType.IMMEDIATE
                }
                else -> appUpdateType
            }
        } catch (e: InvocationTargetException) {
            retryWhenFailed()
        } catch (e: IntentSender.SendIntentException) {
            retryWhenFailed()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK immediate result restarts the immediate flow; for example, backing out gives
        // RESULT_CANCELED, so the flow appears again. For flexible, only a failure retries,
        // cancelling clears currentType so onResume stops prompting, and other codes are ignored.
        when (requestCode) {
            IMMEDIATE_UPDATE_REQUEST_CODE -> if (resultCode != RESULT_OK) {
                checkUpdate(false) // start IMMEDIATE only
            }
            FLEXIBLE_UPDATE_REQUEST_CODE -> if (resultCode != RESULT_OK) {
                when (resultCode) {
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> checkUpdate(true) // retry update dialog
                    RESULT_CANCELED -> currentType = null
                }
            }
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        // The indefinite snackbar stays until the user acts on it. Its action calls completeUpdate
        // to install the downloaded update.
        val snackbar: Snackbar = Snackbar.make(
            activity.findViewById(R.id.drawer_layout),
            activity.getString(R.string.update_done),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(activity.getString(R.string.action_restart)) { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.black
            )
        )
        snackbar.show()
    }

    override fun onResume(owner: LifecycleOwner) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when (currentType) {
                AppUpdateType.FLEXIBLE -> {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        flexibleUpdateDownloadCompleted()
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        currentType?.let { startUpdate(appUpdateInfo, it) }
                    }
                }
                AppUpdateType.IMMEDIATE -> {
                    // An immediate update that is already under way, for example after the user
                    // left its screen, is resumed rather than left hanging.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        currentType?.let { startUpdate(appUpdateInfo, it) }
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED is handled, and every other install status is ignored.
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> { // Handle successful download
                flexibleUpdateDownloadCompleted()
            }
        }
    }
}

/**
 * These request codes let onActivityResult tell the two flows apart.
 */
private const val IMMEDIATE_UPDATE_REQUEST_CODE = 1867

private const val FLEXIBLE_UPDATE_REQUEST_CODE = 4244
