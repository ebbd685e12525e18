/*
 * Fragment helpers that pick images from the camera or gallery, show a retry alert, make a temp
 * image file, stamp the current time and open a browser. The image flow runs chooseImageSource or
 * chooseFlatImageSource, then openGallery or openCamera, and ends with a request code that tells
 * the caller which slot the result belongs to. The constants below are those request codes and the
 * permission codes and arrays used with them.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.inderbagga.imagepicker.ImagePicker
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val BITMAP_SIZE: Int = 300

/**
 * Request codes for image results: the caller's result handler matches these to find which picker
 * produced the image.
 */
const val GALLERY_IMAGE_ONE_REQ_CODE = 10001
const val GALLERY_IMAGE_TWO_REQ_CODE = 10002
const val GALLERY_IMAGE_THREE_REQ_CODE = 10003
const val CAMERA_IMAGE_ONE_REQ_CODE = 20001
const val CAMERA_IMAGE_TWO_REQ_CODE = 20002
const val CAMERA_IMAGE_THREE_REQ_CODE = 20003
const val APPLY_LEAVE_IMAGE_REQ_CODE = 30001
const val EDIT_LEAVE_IMAGE_REQ_CODE = 30002
const val SUPPORT_IMAGE_REQ_CODE = 30003
const val PROFILE_IMAGE_REQ_CODE = 40001
const val RELATIVE_IMAGE_REQ_CODE = 40002
const val PGRS_UPLOAD_IMAGE_REQ_CODE = 50001
const val PGRS_UPLOAD_PDF_REQ_CODE = 50002

/**
 * Codes that tell apart permission results; the arrays below hold the permission names to request.
 */
const val CAMERA_PERMISSION_REQ_CODE = 10100
const val DSD_CAMERA_PERMISSION_REQ_CODE = 10101
const val LOCATION_PERMISSION_REQ_CODE = 10110
const val DSD_LOC_PERMISSION_REQ_CODE = 10111

val LOCATION_PERMISSION = arrayOf("android.permission.ACCESS_FINE_LOCATION")
val CAMERA_PERMISSION = arrayOf("android.permission.CAMERA")
val NOTIFICATION_PERMISSION = arrayOf("android.permission.POST_NOTIFICATIONS")


/**
 * Reads the device clock and formats it as "yyyy-MM-dd HH:mm:ss". The English locale keeps the
 * digits ASCII whatever the user's language is.
 */
fun Fragment.getCurrentDateTime(): String {
    val c: Date = Calendar.getInstance().time
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    return df.format(c)
}

/**
 * Shows a dialog that cannot be cancelled, so the user must press Retry or, when backDestination
 * is non-null, Back. Back dismisses the dialog and passes the destination to the host activity's
 * view model, so the host activity must be an MSewaActivity or the cast throws.
 */
internal fun Fragment.alertAndRetry(
    backDestination: Int?,
    message: String,
    retryButtonClick: (DialogInterface, Int) -> Unit
) {
    val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
    with(builder) {
        setMessage(message)
        setCancelable(false)
        setPositiveButton(getString(R.string.action_retry), retryButtonClick)
        backDestination?.let {
            val backButtonClick = { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                (this@alertAndRetry.activity as MSewaActivity).mViewModel.navigateTo(it)
            }
            setNegativeButton(getString(R.string.action_back), backButtonClick)
        }
    }
    builder.show()
}

/**
 * Creates an empty .jpg in the app cache dir with a timestamp prefix. createTempFile adds random
 * characters, so two calls with the same timestamp still get different files. Throws IOException
 * if the file cannot be made.
 */
@Throws(IOException::class)
internal fun Fragment.createImageFile(): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_mmss", Locale.ENGLISH).format(Date())
    val storageDir = requireContext().cacheDir
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}

/**
 * Starts a camera-only capture with cropping, saved under cacheDir/ImagePicker and limited to 540
 * by 960; requestCode tags the result.
 */
internal fun Fragment.openCamera(requestCode: Int) {
    ImagePicker.with(this).cameraOnly().crop()
        .saveDir(File(requireActivity().cacheDir, "ImagePicker"))
        .maxResultSize(540, 960).start(requestCode)
}

/**
 * Starts a gallery-only pick with cropping, limited to PNG and JPEG types.
 */
internal fun Fragment.openGallery(requestCode: Int) {
    ImagePicker.with(this)
        .crop()
        .galleryOnly()
        .galleryMimeTypes(
            arrayOf(
                "image/png",
                "image/jpg",
                "image/jpeg"
            )
        ).start(requestCode)
}


/**
 * Shows a bottom sheet with gallery and camera buttons and maps requestType 1 to 8 onto a request
 * code. Types 1 to 3 use separate gallery and camera codes, for example 2 gives 10002 or 20002,
 * but types 4 to 8 use the same code for both sources. Any other type closes the sheet and starts
 * nothing.
 */
internal fun Fragment.chooseImageSource(requestType: Int) {

    val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    dialog.setContentView(R.layout.sla_fm_section_item_image_source)
    dialog.setCancelable(true)
    // The safe call skips wiring a button that the layout does not contain.
    dialog.findViewById<MaterialButton>(R.id.gallery)?.setOnClickListener {
        dialog.dismiss()
        when (requestType) {
            1 -> openGallery(GALLERY_IMAGE_ONE_REQ_CODE)
            2 -> openGallery(GALLERY_IMAGE_TWO_REQ_CODE)
            3 -> openGallery(GALLERY_IMAGE_THREE_REQ_CODE)
            4 -> openGallery(SUPPORT_IMAGE_REQ_CODE)
            5 -> openGallery(PROFILE_IMAGE_REQ_CODE)
            6 -> openGallery(APPLY_LEAVE_IMAGE_REQ_CODE)
            7 -> openGallery(EDIT_LEAVE_IMAGE_REQ_CODE)
            8 -> openGallery(RELATIVE_IMAGE_REQ_CODE)
        }
    }
    dialog.findViewById<MaterialButton>(R.id.camera)?.setOnClickListener {
        dialog.dismiss()
        when (requestType) {
            1 -> openCamera(CAMERA_IMAGE_ONE_REQ_CODE)
            2 -> openCamera(CAMERA_IMAGE_TWO_REQ_CODE)
            3 -> openCamera(CAMERA_IMAGE_THREE_REQ_CODE)
            4 -> openCamera(SUPPORT_IMAGE_REQ_CODE)
            5 -> openCamera(PROFILE_IMAGE_REQ_CODE)
            6 -> openCamera(APPLY_LEAVE_IMAGE_REQ_CODE)
            7 -> openCamera(EDIT_LEAVE_IMAGE_REQ_CODE)
            8 -> openCamera(RELATIVE_IMAGE_REQ_CODE)
        }
    }
    dialog.show()
}

/**
 * Same choice and mapping as chooseImageSource, shown in a plain Dialog at the bottom of the
 * screen. Here findViewById is not null-checked, so both buttons must exist in the layout.
 */
internal fun Fragment.chooseFlatImageSource(requestType: Int) {

    val dialog = Dialog(requireActivity())

    val window: Window? = dialog.window
    if (window != null) {
        val windowAttributes: WindowManager.LayoutParams = window.attributes
        windowAttributes.gravity = Gravity.BOTTOM
        // Clears only the dim-behind bit by ANDing with its inverse, so the screen behind is not
        // darkened and the other flags stay as they were.
        windowAttributes.flags = windowAttributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window.attributes = windowAttributes
    }
    dialog.setContentView(R.layout.sla_fm_section_item_image_source)
    dialog.setCancelable(true)
    dialog.findViewById<MaterialButton>(R.id.gallery).setOnClickListener {
        dialog.dismiss()
        when (requestType) {
            1 -> openGallery(GALLERY_IMAGE_ONE_REQ_CODE)
            2 -> openGallery(GALLERY_IMAGE_TWO_REQ_CODE)
            3 -> openGallery(GALLERY_IMAGE_THREE_REQ_CODE)
            4 -> openGallery(SUPPORT_IMAGE_REQ_CODE)
            5 -> openGallery(PROFILE_IMAGE_REQ_CODE)
            6 -> openGallery(APPLY_LEAVE_IMAGE_REQ_CODE)
            7 -> openGallery(EDIT_LEAVE_IMAGE_REQ_CODE)
            8 -> openGallery(RELATIVE_IMAGE_REQ_CODE)
        }
    }
    dialog.findViewById<MaterialButton>(R.id.camera).setOnClickListener {
        dialog.dismiss()
        when (requestType) {
            1 -> openCamera(CAMERA_IMAGE_ONE_REQ_CODE)
            2 -> openCamera(CAMERA_IMAGE_TWO_REQ_CODE)
            3 -> openCamera(CAMERA_IMAGE_THREE_REQ_CODE)
            4 -> openCamera(SUPPORT_IMAGE_REQ_CODE)
            5 -> openCamera(PROFILE_IMAGE_REQ_CODE)
            6 -> openCamera(APPLY_LEAVE_IMAGE_REQ_CODE)
            7 -> openCamera(EDIT_LEAVE_IMAGE_REQ_CODE)
            8 -> openCamera(RELATIVE_IMAGE_REQ_CODE)
        }
    }
    dialog.show()
    // The size is set after show() so the full-width, content-height layout applies to the window
    // that is actually shown.
    val window2: Window? = dialog.window
    window2?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Passes the call to the activity's openBrowser. Returns null and opens nothing if the fragment
 * has no activity.
 */
fun Fragment.openBrowser(urlToOpen: String, title: String) =
    activity?.openBrowser(urlToOpen, title)

/**
 * The extension compiles to a static method with the same JVM signature, so this wrapper needs its
 * own JVM name to avoid a clash.
 */
@JvmName("chooseImageSourceIn")
internal fun chooseImageSource(fragment: Fragment, requestType: Int) = fragment.chooseImageSource(requestType)

@JvmName("openBrowserFrom")
fun openBrowser(fragment: Fragment, urlToOpen: String, title: String) = fragment.openBrowser(urlToOpen, title)
