/*
 * Extension functions that let activities and fragments pick images or PDFs, share the app, open a
 * link in a custom tab, and show dialogs and snackbars whose buttons retry a call, navigate or
 * close the task. Most dialogs are built with SweetAlertDialog. The retry variants keep the failed
 * call and its argument, and invoke that call after the dialog is dismissed. Fragment variants
 * either build their own dialog on requireContext() or hand off to the activity variant through
 * the nullable activity; in the second case nothing is shown when the fragment is detached. The
 * top-level functions at the end take the receiver as their first parameter and forward to the
 * extensions, with JvmName setting the JVM name each one is exported under.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar
import com.inderbagga.imagepicker.ImagePicker
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity

import `in`.gov.almerel.dgrpg.core.api.BaseRequestBody

import kotlin.reflect.KFunction1

import libs.mjn.prettydialog.PrettyDialog

/**
 * Opens the picker on the gallery only, limited to PNG and JPEG types, with cropping on. The
 * result comes back to this fragment under requestCode, so the caller's result handling must match
 * that code.
 */
fun Fragment.selectImage(requestCode: Int) =
    ImagePicker.with(this)
        .crop()
        .galleryOnly()
        .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
        .start(requestCode)

/**
 * Same picker flow as selectImage, but limited to PDF and without cropping; requestCode again
 * identifies the result.
 */
fun Fragment.selectPdf(requestCode: Int) =
    ImagePicker.with(this)
        .galleryOnly()
        .galleryMimeTypes(arrayOf("application/pdf"))
        .start(requestCode)

/**
 * Builds an ACTION_SEND intent that carries a fixed invitation text as plain text, and starts it
 * directly.
 */
fun MSewaActivity.shareApp() {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, "Hey, check out Punjab mSewa Mobile App for anytime, anywhere access to Government services: https://play.google.com/store/apps/details?id=com.zenterix.dgr.punjab_msewa")
    intent.type = "text/plain"
    startActivity(intent)
}

/**
 * Shows a dialog with two exits. Retry forwards the dialog and button id to retryButtonClick,
 * after which AlertDialog dismisses itself. Exit dismisses the dialog and finishes every activity
 * in the task through finishAffinity.
 */
fun Activity.retryOrExit(
    message: String,
    retryButtonClick: (DialogInterface, Int) -> Unit
) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    builder.setMessage(message)
    // Not cancellable, so the back key and outside taps cannot bypass the two choices.
    builder.setCancelable(false)
    builder.setPositiveButton(getString(R.string.action_retry)) { dialog, which ->
        retryButtonClick.invoke(
            dialog,
            which
        )
    }
    builder.setNegativeButton(getString(R.string.action_exit)) { dialog, _ ->
        dialog.dismiss()
        finishAffinity()
    }
    builder.show()
}

/**
 * Tries a custom tab first and falls back to a plain VIEW intent only when no activity can handle
 * the custom tab. The title only picks the toolbar colour: a title equal to the dsd_service string
 * gets the esewa colour, and any other title gets the primary colour.
 */
fun Activity.openBrowser(urlToOpen: String,  title: String) {
    try {
        // use Chrome Custom Tab
        val i = CustomTabsIntent.Builder()
        // Decodes the back-arrow drawable into a bitmap for the custom tab's close button.
        i.setCloseButtonIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_arrow_back_black_24dp))
        i.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        i.setUrlBarHidingEnabled(true)
        if(title == getString(R.string.dsd_service)) {
            i.setToolbarColor(ContextCompat.getColor(this, R.color.esewa))
        } else {
            i.setToolbarColor(ContextCompat.getColor(this, R.color.primary))
        }
        val intent = i.build()
        // These two extras ask the custom-tab browser to hide its download and star buttons.
        intent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        intent.intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        intent.launchUrl(this, Uri.parse(urlToOpen))
    } catch (e: ActivityNotFoundException) {
        // if Chrome tabs isn't installed, open it in a normal web browser
        val browserIntent = Intent("android.intent.action.VIEW")
        browserIntent.data = Uri.parse(urlToOpen)
        // This fallback has no catch of its own, so if nothing handles VIEW, the
        // ActivityNotFoundException reaches the caller.
        startActivity(browserIntent)
    }
}

/**
 * Shows a non-cancellable success dialog with one OK button. When fragment is non-null, OK also
 * navigates to that destination id; a null id just closes the dialog.
 */
fun MSewaActivity.inform(
    title: String?,
    mess: String?,
    fragment: Int?
) {
    val pdlg = PrettyDialog(this)
    pdlg.setCancelable(false)
    pdlg
        .setTitle(title)
        .setMessage(mess)
        .setIcon(
            R.drawable.pdlg_icon_success,
            R.color.pdlg_color_blue
        ) {
        }
        .addButton(
            resources.getString(R.string.ok),
            R.color.pdlg_color_white,
            R.color.pdlg_color_blue
        ) {
            pdlg.dismiss()
            // Inside run, this is the destination id, so the labelled this@inform is used to reach
            // the activity's navController.
            fragment?.run {
                this@inform.navController.navigate(this)
            }
        }
        .show()
}

/**
 * Warning dialog with a single OK button and no listener, so it only informs; it stays
 * cancellable.
 */
fun Activity.displayInfo(message: String) {
    SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
        .setContentText(message)
        .setConfirmText(getString(R.string.action_ok))
        .show()
}

/**
 * Runs operation only on Yes, before the dialog animates away. No just dismisses the dialog, and
 * cancelling with back also leaves operation unrun.
 */
fun Activity.confirmUserAction(message: String, operation: () -> Unit) {
    val pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
    pDialog
        .setContentText(message)
        .setConfirmText(getString(R.string.action_yes))
        .setConfirmClickListener {
            operation.invoke()
            pDialog.dismissWithAnimation()
        }
        .setCancelText(getString(R.string.action_no))
        .setCancelClickListener {
            pDialog.dismissWithAnimation()
        }
        .show()
}

/**
 * Warning that cannot be cancelled and whose only button closes the whole task, so showing it ends
 * the app's session.
 */
fun MSewaActivity.displayWarning(title: String, message: String) {
    val pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
    pDialog
        .apply { setCancelable(false) }
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText(getString(R.string.action_ok))
        .setConfirmClickListener {
            pDialog.dismissWithAnimation()
            finishAffinity()
        }
        .show()
}

/**
 * Both buttons end in finishAffinity. More info first opens infoLink through openBrowser, where
 * the fixed title only selects the toolbar colour.
 */
fun Activity.usbWarning(title: String, message: String, infoLink: String) {
    val pDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
    pDialog
        .apply { setCancelable(false) }
        .setTitleText(title)
        .setContentText(message)
        .setCancelText(getString(R.string.action_exit))
        .setCancelClickListener {
            pDialog.dismissWithAnimation()
            finishAffinity()
        }
        .setConfirmText(getString(R.string.action_more_info))
        .setConfirmClickListener {
            pDialog.dismissWithAnimation()
            this.openBrowser(infoLink, "Disable USB Debugging")
            // Runs right after the link is launched, so the app's activities close once the page
            // has been handed off.
            finishAffinity()
        }
        .show()
}

/**
 * Error dialog whose only way out is Retry: it dismisses itself and then calls api with param1
 * again. Cancelling is disabled, so the user cannot leave without retrying.
 */
fun Fragment.tryAgain(message: String, api: KFunction1<String, Unit>, param1: String) {
    val pDialog = SweetAlertDialog(this.requireContext(), SweetAlertDialog.ERROR_TYPE)
    pDialog
        .apply { setCancelable(false) }
        .setContentText(message)
        .setConfirmText(getString(R.string.action_retry))
        .setConfirmClickListener {
            pDialog.dismissWithAnimation()
            api.invoke(param1)
        }
        .show()
}

/**
 * Activity form for calls that take a BaseRequestBody; the same body object is passed again on
 * retry.
 */
fun Activity.tryAgain(message: String, api: KFunction1<BaseRequestBody, Unit>, param1: BaseRequestBody) {
    val pDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
    pDialog
        .apply { setCancelable(false) }
        .setContentText(message)
        .setConfirmText(getString(R.string.action_retry))
        .setConfirmClickListener {
            pDialog.dismissWithAnimation()
            api.invoke(param1)
        }
        .show()
}

/**
 * Delegates to the activity variant, so a fragment not attached to an activity shows nothing.
 */
fun Fragment.tryAgain(message: String, api: KFunction1<BaseRequestBody, Unit>, param1: BaseRequestBody) {
    this.activity?.tryAgain(message, api, param1)
}

/**
 * Int-argument variant of the same retry dialog.
 */
fun Fragment.tryAgain(message: String, api: KFunction1<Int, Unit>, param1: Int) {
    val pDialog = SweetAlertDialog(this.requireContext(), SweetAlertDialog.ERROR_TYPE)
    pDialog
        .apply { setCancelable(false) }
        .setContentText(message)
        .setConfirmText(getString(R.string.action_retry))
        .setConfirmClickListener {
            pDialog.dismissWithAnimation()
            api.invoke(param1)
        }
        .show()
}

/**
 * No-argument variant. The lambda must capture whatever it needs to repeat the call.
 */
fun Fragment.tryAgain(message: String, api: () -> Unit) {
    val pDialog = SweetAlertDialog(this.requireContext(), SweetAlertDialog.ERROR_TYPE)
    pDialog
        .apply { setCancelable(false) }
        .setContentText(message)
        .setConfirmText(getString(R.string.action_retry))
        .setConfirmClickListener {
            pDialog.dismissWithAnimation()
            api.invoke()
        }
        .show()
}

/**
 * Shows a non-cancellable warning whose OK navigates the host's navController to address. The host
 * activity must be an MSewaActivity, because the cast throws otherwise.
 */
@Throws(IllegalArgumentException::class)
fun Fragment.redirect(message: String, address: Int) {
    try {
        val pDialog = SweetAlertDialog(this.requireContext(), SweetAlertDialog.WARNING_TYPE)
        pDialog.setCancelable(false)
        pDialog.setContentText(message)
        pDialog.setConfirmText(getString(R.string.action_ok))
        pDialog.setConfirmClickListener {
            pDialog.dismissWithAnimation()
            (activity as MSewaActivity).navController.navigate(address)
        }
        pDialog.show()
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException(e.message)
    }
}

/**
 * Cancellable error dialog with just OK; requireContext throws if the fragment is not attached.
 */
fun Fragment.displayError(message: String) {
    SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
        .setContentText(message)
        .setConfirmText(getString(R.string.action_ok))
        .show()
}

/**
 * Success-styled counterpart of displayError with the same single OK button.
 */
fun Fragment.displaySuccess(message: String) {
    SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
        .setContentText(message)
        .setConfirmText(getString(R.string.action_ok))
        .show()
}

/**
 * Forwards to the activity form and does nothing when the fragment is detached.
 */
fun Fragment.displayInfo(message: String) {
    this.activity?.displayInfo(message)
}

fun Fragment.confirmUserAction(message: String, operation: () -> Unit) {
    this.activity?.confirmUserAction(message, operation)
}

/**
 * Builds but does not show an indefinite black snackbar anchored to the content view, so the
 * caller must call show(). Retry dismisses it and calls refreshFragment.
 */
fun MSewaActivity.retrySnack(message: String): Snackbar {
    val snack = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
    snack.setAction(resources.getString(R.string.action_retry)) {
        snack.dismiss()
        refreshFragment()
    }
    snack.view.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
    return snack
}

/**
 * Same as retrySnack except for the Refresh label on the action.
 */
fun MSewaActivity.refreshBar(message: String): Snackbar {
    val snack =
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
    snack.setAction(resources.getString(R.string.action_refresh)) {
        snack.dismiss()
        refreshFragment()
    }
    snack.view.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
    return snack
}

/**
 * Error dialog that shows a title line above the message.
 */
fun Fragment.displayError(title: String, message: String) {
    SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
        .setTitleText(title)
        .setContentText(message)
        .setConfirmText(getString(R.string.action_ok))
        .show()
}

// The forms below take the receiver as their first argument, the way the screens call them.

@JvmName("selectImageFor")
fun selectImage(fragment: Fragment, requestCode: Int) = fragment.selectImage(requestCode)

@JvmName("selectPdfFor")
fun selectPdf(fragment: Fragment, requestCode: Int) = fragment.selectPdf(requestCode)

@JvmName("shareAppFrom")
fun shareApp(activity: MSewaActivity) = activity.shareApp()

@JvmName("displayInfoIn")
fun displayInfo(activity: Activity, message: String) = activity.displayInfo(message)

@JvmName("displayInfoIn")
fun displayInfo(fragment: Fragment, message: String) = fragment.displayInfo(message)

@JvmName("confirmUserActionIn")
fun confirmUserAction(activity: Activity, message: String, operation: () -> Unit) =
    activity.confirmUserAction(message, operation)

@JvmName("displayWarningIn")
fun displayWarning(activity: MSewaActivity, title: String, message: String) =
    activity.displayWarning(title, message)

/**
 * Generic bridge: captures api and param1 in a lambda and goes through the no-argument fragment
 * tryAgain, so any argument type gets the same dialog.
 */
@JvmName("tryAgainIn")
fun <T> tryAgain(fragment: Fragment, message: String, api: KFunction1<T, Unit>, param1: T) =
    fragment.tryAgain(message) { api.invoke(param1) }

@JvmName("tryAgainIn")
fun tryAgain(fragment: Fragment, message: String, api: () -> Unit) = fragment.tryAgain(message, api)

@JvmName("redirectFrom")
fun redirect(fragment: Fragment, message: String, address: Int) = fragment.redirect(message, address)

@JvmName("displayErrorIn")
fun displayError(fragment: Fragment, message: String) = fragment.displayError(message)

/**
 * Lets a message string be shown as an error, read as message.displayError(fragment).
 */
fun String.displayError(fragment: Fragment) = fragment.displayError(this)

@JvmName("displaySuccessIn")
fun displaySuccess(fragment: Fragment, message: String) = fragment.displaySuccess(message)

/**
 * Returns the snackbar unshown, as refreshBar itself does.
 */
@JvmName("refreshBarIn")
fun refreshBar(activity: MSewaActivity, message: String): Snackbar = activity.refreshBar(message)

@JvmName("openBrowserFrom")
fun openBrowser(activity: Activity, urlToOpen: String, title: String) = activity.openBrowser(urlToOpen, title)

@JvmName("usbWarningIn")
fun usbWarning(activity: Activity, title: String, message: String, infoLink: String) =
    activity.usbWarning(title, message, infoLink)
