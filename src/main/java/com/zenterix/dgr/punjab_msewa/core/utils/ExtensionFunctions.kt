/*
 * Top-level Android helpers: Glide image loading, temp photo files in the cache directory, bitmap
 * scaling and Base64 JPEG encoding, soft-keyboard control, Yes/No alert dialogs, toasts,
 * snackbars, a location permission request and a connectivity check. Fragment variants mostly
 * forward to the host activity and do nothing when the fragment has no activity. The
 * plain-argument functions at the end forward to the extension forms. They carry @JvmName because
 * an extension compiles to a static method with the receiver as its first parameter, which would
 * otherwise clash with the matching plain function.
 */
package com.zenterix.dgr.punjab_msewa.core.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.utility.Network_Check
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.core.extensions.LOCATION_PERMISSION

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uniqueness comes from createTempFile, which inserts a generated part between prefix and suffix,
 * not from the timestamp. Throws IOException when the cache directory cannot take the file.
 */
@Throws(IOException::class)
fun Fragment.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_mmss", Locale.ENGLISH).format(Date())
    val storageDir: File = requireContext().cacheDir
    return File.createTempFile(
        "pic_${timeStamp}_", /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )

}

/**
 * Loads a drawable resource id; with applyCircle the image is center-cropped into a circle.
 */
fun ImageView.setDrawableImage(resource: Int, applyCircle: Boolean = false) {
    val request = Glide.with(this).load(resource)

    if (applyCircle) {
        request.apply(RequestOptions.circleCropTransform())
            .into(this)
    } else {
        request.into(this)
    }
}

/**
 * Same as setDrawableImage, but for a content or file Uri.
 */
fun ImageView.setLocalImage(uri: Uri, applyCircle: Boolean = false) {
    val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(uri)

    if (applyCircle) {
        requestBuilder.apply(RequestOptions.circleCropTransform()).into(this)
    } else {
        requestBuilder.into(this)
    }
}

/**
 * Set the enabled state of this view and of the children of linear, frame and constraint layouts
 */
fun View.setAllEnabled(enabled: Boolean) {
    // The view itself is always updated first. Only LinearLayout, FrameLayout and ConstraintLayout
    // recurse; any other container changes its own state but leaves its children as they were.
    isEnabled = enabled
    if (this is LinearLayout) {
        children.forEach {
            it.setAllEnabled(enabled)
        }
    } else if (this is FrameLayout) {
        children.forEach {
            it.setAllEnabled(enabled)
        }
    } else if (this is ConstraintLayout) {
        children.forEach {
            it.setAllEnabled(enabled)
        }
    }
}

/**
 * The receiver must be a TextView, or the cast throws. Its label serves as the state: nothing
 * happens unless it reads remove_photo. After Yes, the label returns to add_photo and the image to
 * the placeholder, re-enabled.
 */
fun View.removePhoto(activity: Activity, imageView: AppCompatImageView?) {
    with(this as TextView) {
        if (this.text.toString() == activity.getString(R.string.remove_photo)) {
            val msg = activity.getString(R.string.remove_photo_desc)
            activity.showAlert(msg) { dialog, _ ->
                dialog.dismiss()
                this.text = activity.getString(R.string.add_photo)
                imageView?.let {
                    imageView.setImageResource(R.drawable.ic_insert_photo)
                    imageView.isEnabled = true
                }
            }
        }
    }
}

/**
 * Scales so the longer side equals maxSize and keeps the aspect ratio, enlarging small images too.
 * Example: 4000x3000 with maxSize 1024 gives ratio 1.333, width 1024, height 768. A square (ratio
 * 1) takes the else branch and becomes maxSize by maxSize.
 */
fun Bitmap.getResizedBitmap(maxSize: Int): Bitmap {
    var width = width
    var height = height

    val bitmapRatio = width.toFloat() / height.toFloat()
    if (bitmapRatio > 1) {
        width = maxSize
        height = (width / bitmapRatio).toInt()
    } else {
        height = maxSize
        width = (height * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(this, width, height, true)
}

/**
 * JPEG at quality 100. Base64.DEFAULT wraps the output with line breaks, so receivers must accept
 * them.
 */
fun Bitmap.encodeImage(): String {
    val baos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val b = baos.toByteArray()
    return Base64.encodeToString(b, Base64.DEFAULT)
}


/** Extensions to Keyboard */
fun Fragment.hideKeyboard() {
    // Uses the fragment's root view for the window token; does nothing if the view or activity is
    // null.
    view?.let {
        activity?.hideKeyboard(it)
    }
}

fun Fragment.openKeyboard(view: View?) {
    // Runs 200 ms later so the view can attach and take focus first. The fragment must still be
    // attached then, since requireActivity throws otherwise.
    view?.postDelayed({
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }, 200)

}

fun Context.hideKeyboard(view: View) {
    // The view must be attached to a window, or it has no token to hide the keyboard from.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.openKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Not cancelable, so back or an outside touch cannot close it; only Yes or No can. No just
 * dismisses.
 */
fun Activity.showAlert(
    message: String,
    yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit
){
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    builder.setMessage(message)
    builder.setCancelable(false)

    builder.setPositiveButton(getString(R.string.action_yes)) { dialog, which ->
        yesButtonClick(dialog, which)
    }

    builder.setNegativeButton(getString(R.string.action_no)) { dialog, _ ->
        dialog.dismiss()
    }

    builder.show()
}

/**
 * Like the one-callback version, but the No button runs noButtonClick instead of only dismissing.
 */
fun Activity.showAlert(
    message: String,
    yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit,
    noButtonClick: (dialog: DialogInterface, which: Int) -> Unit
){
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    builder.setMessage(message)
    builder.setCancelable(false)

    builder.setPositiveButton(getString(R.string.action_yes)) { dialog, which ->
        yesButtonClick(dialog, which)
    }

    builder.setNegativeButton(getString(R.string.action_no)) { dialog, which ->
        noButtonClick(dialog, which)
    }

    builder.show()
}

fun Fragment.showAlert(
    message: String,
    yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit
){
    // Does nothing when the fragment is detached.
    activity?.showAlert(message, yesButtonClick)
}

fun Fragment.showAlert(
    message: String,
    yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit,
    noButtonClick: (dialog: DialogInterface, which: Int) -> Unit
){
    activity?.showAlert(message, yesButtonClick, noButtonClick)
}

fun executor(runnable: Runnable) {
    // Always runs on the main thread 200 ms later, whatever thread calls it; each call creates a
    // new Handler.
    Handler(Looper.getMainLooper()).postDelayed(runnable, 200L)
}

fun Activity.requestLocationPermission() {
    // The result arrives in onRequestPermissionsResult with this request code, which the handler
    // must match.
    ActivityCompat.requestPermissions(this, LOCATION_PERMISSION, 10110)
}

fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Fragment.showToast(message: String) = activity?.showToast(message)

/**
 * Throws if the host activity is not an MSewaActivity.
 */
fun Fragment.snackBar(message: String){
    (activity as MSewaActivity).snackBar(message)
}

fun MSewaActivity.snackBar(message: String){
    // Anchored to the activity's binding root, with the textColor resource as background.
    val snackbar = Snackbar.make(mBinding.root, message, Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context,
        R.color.textColor))
    snackbar.show()
}

fun View.snackBar(message: String){
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context,
        R.color.textColor))
    snackbar.show()
}

/**
 * The name keeps this apart from the Context extension below, which compiles to the same static
 * signature.
 */
@JvmName("isInternetConnectedOf")
fun isInternetConnected(context: Context): Boolean = Network_Check(context).checkInternetConnection(context)

fun Context.isInternetConnected(): Boolean = isInternetConnected(this)

// The forms below take the receiver as their first argument, the way the screens call them.

@JvmName("setAllEnabledIn")
fun setAllEnabled(view: View, enabled: Boolean) = view.setAllEnabled(enabled)

@JvmName("getResizedBitmapOf")
fun getResizedBitmap(bitmap: Bitmap, maxSize: Int): Bitmap = bitmap.getResizedBitmap(maxSize)

@JvmName("hideKeyboardIn")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

@JvmName("openKeyboardIn")
fun openKeyboard(fragment: Fragment, view: View?) = fragment.openKeyboard(view)

@JvmName("showAlertIn")
fun showAlert(activity: Activity, message: String, yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit) =
    activity.showAlert(message, yesButtonClick)

@JvmName("showAlertIn")
fun showAlert(fragment: Fragment, message: String, yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit) =
    fragment.showAlert(message, yesButtonClick)

@JvmName("showAlertIn")
fun showAlert(
    fragment: Fragment,
    message: String,
    yesButtonClick: (dialog: DialogInterface, which: Int) -> Unit,
    noButtonClick: (dialog: DialogInterface, which: Int) -> Unit
) = fragment.showAlert(message, yesButtonClick, noButtonClick)

@JvmName("requestLocationPermissionIn")
fun requestLocationPermission(activity: Activity) = activity.requestLocationPermission()

/**
 * Shows the toast directly from the given Context, without an activity lookup.
 */
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

/**
 * Shares the JVM name showToastIn with the Context form; the differing parameter types keep them
 * apart.
 */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

/**
 * Forwards to the MSewaActivity extension, so the snackbar uses that activity's binding root.
 */
@JvmName("snackBarIn")
fun snackBar(activity: MSewaActivity, message: String) = activity.snackBar(message)
