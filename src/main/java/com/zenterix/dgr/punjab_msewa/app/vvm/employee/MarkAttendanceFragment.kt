/*
 * Drives the employee attendance screen. It loads today's attendance record, tracks the device
 * location on an embedded map, takes a photo and submits a time-in or time-out request. onResume
 * fetches the record as a GetAttendanceResponse, or restores it from EmpCache, and the data
 * observer stores the record, the geofence list and the mark type that shape the screen. Location
 * fixes arrive through updateLocation, which either uses the matching geofence site as the address
 * or asks the view model to reverse-geocode the fix. The mark click handler needs a photo, a
 * non-mock location, an address and the record, checks the geofence radius, then builds a
 * MarkAttendanceBody. Success and error responses come back on the same data LiveData and are told
 * apart by their type.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache
import com.zenterix.dgr.punjab_msewa.app.data.local.HOUR
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.CheckAttendance
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.GeofenceInfo
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.GetAttendanceResponse
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.MarkAttendanceBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.ViewAttendanceReqBody
import com.zenterix.dgr.punjab_msewa.app.permissions.LocationPermissionFragment
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.displaySuccess
import com.zenterix.dgr.punjab_msewa.core.extensions.getCurrentDateTime
import com.zenterix.dgr.punjab_msewa.core.extensions.isNotRequired
import com.zenterix.dgr.punjab_msewa.core.extensions.isRequired
import com.zenterix.dgr.punjab_msewa.core.extensions.toAttendanceDateFormat
import com.zenterix.dgr.punjab_msewa.core.extensions.toHourlyFormat
import com.zenterix.dgr.punjab_msewa.core.extensions.toHoursAndMinutes
import com.zenterix.dgr.punjab_msewa.core.extensions.toYearMonthDate
import com.zenterix.dgr.punjab_msewa.core.utils.SingleClickListener
import com.zenterix.dgr.punjab_msewa.core.utils.encodeImage
import com.zenterix.dgr.punjab_msewa.core.utils.getResizedBitmap
import com.zenterix.dgr.punjab_msewa.core.utils.setAllEnabled
import com.zenterix.dgr.punjab_msewa.databinding.AttFmMarkBinding

import dagger.hilt.android.AndroidEntryPoint

import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects empCache and mCache through the generated Hilt_MarkAttendanceFragment base before
 * onCreateView runs.
 */
@AndroidEntryPoint
class MarkAttendanceFragment : Hilt_MarkAttendanceFragment() {
    /**
     * Log tag used with Timber for the address and geofence debug lines.
     */
    private val TAG = "MarkAttendance"
    /**
     * Added in onCreateView into R.id.frame_layout and removed in onDestroyView; updateLocation
     * passes it each new position and each geofence with its radius.
     */
    private var mapFragment: MapFragment?=null
    /**
     * Holds whichever warning dialog is current, outside-geofence or early-checkout, so a new one
     * can close the old one and onPause can cancel it.
     */
    private var askUserAlert: SweetAlertDialog? = null
    private var mActivity: MSewaActivity? = null
    private lateinit var viewModel: MarkAttendanceViewModel
    /**
     * Reset to false on every attendance load. While true, the geofence distance check is skipped
     * and outsideGeofence is sent as 1, unless geofencing is not required or the user type is
     * sewakendra.
     */
    private var userHasGivenConsent = false
    /**
     * Set by updateLocation; the click handler reads it only after an isInitialized check.
     */
    private lateinit var myLocation: Location
    /**
     * Set either from the geocoder result in the address observer or from the matched geofence
     * site name in updateLocation.
     */
    private lateinit var selectedAddress: String
    private var binding: AttFmMarkBinding? = null
    /**
     * First record of the last GetAttendanceResponse. Its markType selects check-in ("I"),
     * check-out ("O") or a message-only state.
     */
    private lateinit var checkedAttendance: CheckAttendance
    /**
     * Set in onResume from the image path held in AppCache; null means no photo has been taken,
     * which blocks marking.
     */
    private var selectedFile: File? = null

    @Inject
    lateinit var empCache: EmpCache

    @Inject
    lateinit var mCache: AppCache

    /**
     * Sites from data1 of the response. When this is null, the check falls back to the single
     * office coordinates in checkedAttendance.
     */
    private var geoFences: List<GeofenceInfo>? = null

    /**
     * Routes clicks by view id. The photo views open the camera or the full-screen viewer,
     * capture_image goes to the camera permission screen with the current arguments, and
     * action_mark validates and submits.
     */
    private val singleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.img_take_picture,
                R.id.txt_click_photograph -> capturePhoto()
                R.id.capture_image -> {
                    mActivity?.navController?.navigate(
                        R.id.camera_permission_fragment, arguments
                    )
                }
                R.id.action_mark -> {
                    mActivity?.let {
                        // Checks run in this order: photo, location present and not mocked,
                        // address, attendance record. The first failure shows an error and stops
                        // the click.
                        if (selectedFile == null) {
                            displayError(
                                this@MarkAttendanceFragment,
                                it.getString(R.string.please_click_ur_photograph)
                            )
                            return
                        }
                        if (this@MarkAttendanceFragment::myLocation.isInitialized) {
                            // isFromMockProvider is Android's flag for fixes that come from a mock
                            // location provider.
                            if (myLocation.isFromMockProvider) {
                                displayError(
                                    this@MarkAttendanceFragment,
                                    "GPS Spoofing is not allowed."
                                )
                                return
                            }
                        } else {
                            displayError(
                                this@MarkAttendanceFragment,
                                it.getString(R.string.location_unavailable)
                            )
                            return
                        }
                        if (!this@MarkAttendanceFragment::selectedAddress.isInitialized) {
                            displayError(
                                this@MarkAttendanceFragment,
                                it.getString(R.string.address_unavailable)
                            )
                            return
                        }
                        if (!this@MarkAttendanceFragment::checkedAttendance.isInitialized) {
                            displayError(
                                this@MarkAttendanceFragment,
                                it.getString(R.string.attendance_info_unavailable)
                            )
                            return
                        }

                        val checkAtt = checkedAttendance
                        // The distance check runs only when the record requires geofencing and the
                        // user has not consented to marking from outside.
                        if (checkAtt.isGeofencingNeeded.isRequired()) {
                            val needsGeofenceCheck = !userHasGivenConsent
                            if (needsGeofenceCheck) {
                                if (geoFences != null) {
                                    var hasLocationWithin = false
                                    // Passes if any site lies strictly within
                                    // checkedAttendance.distance metres, since distanceTo returns
                                    // metres. For example, 80 m from a site with a 100 m radius
                                    // passes and exactly 100 m does not. The loop stops at the
                                    // first match.
                                    for (geofence in geoFences!!) {
                                        val destinationLocation = Location(geofence.siteName)
                                        try {
                                            destinationLocation.latitude =
                                                geofence.latitude.toDouble()
                                            destinationLocation.longitude =
                                                geofence.longitude.toDouble()
                                        } catch (nfe: NumberFormatException) {
                                            // A site whose coordinates are not numbers aborts the
                                            // whole mark attempt with an error naming that site.
                                            displayError(
                                                this@MarkAttendanceFragment,
                                                "Geofence configuration error at ${geofence.siteName}"
                                            )

                                            return
                                        }
                                        val distance = myLocation.distanceTo(
                                            destinationLocation
                                        )
                                        if (distance < checkedAttendance.distance) {
                                            hasLocationWithin = true
                                            break
                                        }
                                    }
                                    // Outside every site, both branches show the outside-geofence
                                    // warning and the request is not sent.
                                    if (!hasLocationWithin) {
                                        // check if user type is sewakendra
                                        if(it.mCache.getTypeFor() == "sewakendra"){
                                            askUserToProceed()
                                        }else if (!userHasGivenConsent) {
                                            askUserToProceed()
                                        }
                                        return
                                    }
                                } else {
                                    // Without a geofence list, the office point in the record is
                                    // used; if it has no latitude, an error is shown instead.
                                    if (checkedAttendance.latitude.isNullOrEmpty()) return displayError(
                                        this@MarkAttendanceFragment,
                                        it.getString(R.string.location_not_defined_msg)
                                    )
                                    val officeLocation = Location("office")
                                    officeLocation.latitude =
                                        checkedAttendance.latitude!!.toDouble()
                                    officeLocation.longitude =
                                        checkedAttendance.longitude!!.toDouble()
                                    val distance = myLocation.distanceTo(officeLocation)
                                    // This office test uses >, so a distance exactly equal to the
                                    // radius counts as inside, unlike the strict < used for site
                                    // lists.
                                    if (distance > checkedAttendance.distance) {
                                        if(it.mCache.getTypeFor() == "sewakendra"){
                                            askUserToProceed()
                                        }else if (!userHasGivenConsent) {
                                            askUserToProceed()
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                    // Built once none of the checks inside mActivity?.let has returned.
                    val body = MarkAttendanceBody()
                    selectedFile.let {
                        // decodeFile returns null for a missing or unreadable file, and base64
                        // then stays unset. Otherwise the image is resized by getResizedBitmap
                        // with 100 and encoded by encodeImage.
                        val bmp = BitmapFactory.decodeFile(it?.path)
                        bmp?.let { bitmap ->
                            val compressed = getResizedBitmap(bitmap, 100)
                            if (compressed != null) {
                                body.base64 = compressed.encodeImage()
                            }
                        }
                    }

                    // outsideGeofence is 0 when geofencing is not required or the user type is
                    // sewakendra. Otherwise it reflects consent: 1 if given, 0 if not.
                    if (checkedAttendance.isGeofencingNeeded.isNotRequired() || (mCache.getTypeFor() == "sewakendra") ) {
                        body.outsideGeofence = 0
                    } else if (checkedAttendance.isGeofencingNeeded.isRequired()) {
                        body.outsideGeofence = if (userHasGivenConsent) 1 else 0
                    }
                    body.apply {
                        latitude = myLocation.latitude.toString()
                        longitude = myLocation.longitude.toString()
                        type = checkedAttendance.markType
                        empCode = mCache.getEmpId()

                        // "I" sends a check-in with the check-in address. Any other type sends a
                        // check-out and blanks the check-in address.
                        if (checkedAttendance.markType == "I") {
                            checkInDatetime = getCurrentDateTime()
                            checkInAddress = selectedAddress
                            checkOutAddress = ""
                            viewModel.markAttendance(this)
                        } else {
                            checkOutDatetime = getCurrentDateTime()
                            checkOutAddress = selectedAddress
                            checkInAddress = ""
                            // Elapsed time since check-in comes from the chronometer base set by
                            // displayDynamicTotalHours. For example, a base 5 hours back gives
                            // toHours = 5, which is below 8, so a sewakendra user must first
                            // confirm an early checkout; everyone else submits directly.
                            val newSystemTime = SystemClock.elapsedRealtime()
                            if (TimeUnit.MILLISECONDS.toHours((newSystemTime - (binding?.chronometer?.base!!)).toLong()) < 8 && mCache.getTypeFor() == "sewakendra"){
                                confirmUserAction(this)
                            }else{
                                viewModel.markAttendance(this)
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The cast requires the host to be MSewaActivity; any other host throws ClassCastException
        // here.
        mActivity = (activity as MSewaActivity)

        // The map goes through parentFragmentManager rather than a child manager, so onDestroyView
        // removes it explicitly.
        mapFragment = MapFragment()
            parentFragmentManager.beginTransaction().replace(
                R.id.frame_layout,
                mapFragment!!
            ).commit()
    
        binding = AttFmMarkBinding.bind(inflater.inflate(R.layout.att_fm_mark, container, false))
        // Refresh asks the activity for a new fix, which comes back through updateLocation.
        binding?.imgRefresh?.setOnClickListener{
            mActivity?.refreshLocation()
        }
        // bindProgressButton and attachTextChangeAnimator prepare the mark button for the
        // showProgress and hideProgress calls in underProgress and in the error branch.
        binding?.let { bindProgressButton(it.actionMark) }
        binding?.actionMark?.attachTextChangeAnimator()
        // Tapping the message runs onResume again, which reloads the attendance record.
        binding?.tvCustomMessage?.setOnClickListener {
            onResume()
        }

        val model: MarkAttendanceViewModel =
            ViewModelProvider(this).get(MarkAttendanceViewModel::class.java)
        // Loading hides the attendance panel. Only the data observer shows it again, and only for
        // mark types "I" and "O".
        model.loading.observe(viewLifecycleOwner, { update ->
            binding?.let { bind ->
                bind.progressBar.visibility = if (update) View.VISIBLE else View.GONE
                if (update) bind.layoutAttendance.visibility = View.GONE
            }
        })
        // The pair holds the in-progress flag and the type and is passed to underProgress.
        model.marking.observe(viewLifecycleOwner, { update ->
            binding?.let { bind ->
                bind.actionMark.underProgress(update.first, bind.baseView, update.second)
            }
        })

        // A non-null update.first means geocoding gave update.second as the address; otherwise
        // deliverResult shows the placeholder.
        model.address.observe(viewLifecycleOwner, { update ->
            update.first?.let {
                selectedAddress = update.second
                Timber.tag(TAG).d("Address $selectedAddress")
                binding?.let {
                    it.tvMyLocation.text = selectedAddress
                    it.progressLocation.visibility = View.GONE
                    it.imgRefresh.visibility = View.VISIBLE
                    // check for biometric
                    arguments?.getString("action")?.let { action ->
                        if (action == "biometric" && it.txtClickPhotograph.text == getString(R.string.view_clicked_photograph)) {
                            // Biometric flow: once an address exists and a photo has already been
                            // taken, the mark button is pressed automatically.
                            it.actionMark.performClick()
                        }
                    }
                    // Leaves the observer so deliverResult is skipped; if binding is null, control
                    // falls through to deliverResult.
                    return@observe
                }
            }

            deliverResult(update.second)
        })

        model.data.observe(viewLifecycleOwner, { update ->

            if (update is GetAttendanceResponse) {
                // Stores the state that the click handler and updateLocation read. Only data[0] is
                // used as the record.
                geoFences = update.data1
                checkedAttendance = update.data[0]
                // Consent from an earlier record does not carry over to a freshly loaded one.
                userHasGivenConsent = false
                binding?.let { bind ->
                    when (checkedAttendance.markType) {
                        "I" -> {
                            bind.layoutAttendance.visibility = View.VISIBLE
                            bind.actionMark.text = getString(R.string.mark_time_in)
                            // Asks for a fix now that checkedAttendance exists, because
                            // updateLocation resolves an address only once the record is
                            // initialized.
                            mActivity?.refreshLocation()
                            // trigger biometric photo capture
                            arguments?.getString("action")?.let { action ->
                                if (action == "biometric" && binding?.txtClickPhotograph?.text == getString(
                                        R.string.click_your_photograph
                                    )
                                ) {
                                    // Biometric flow without a photo yet: open the camera, passing
                                    // the same arguments so the "action" key survives the round
                                    // trip.
                                    mActivity?.navController?.navigate(
                                        R.id.camera_permission_fragment,
                                        arguments
                                    )
                                }
                            }

                        }
                        "O" -> {
                            bind.layoutAttendance.visibility = View.VISIBLE
                            bind.actionMark.text = getString(R.string.mark_time_out)

                            // Time in is shown without a leading zero, so a formatted "09:15 AM"
                            // becomes "9:15 AM". If formatting throws, the raw string is shown
                            // instead.
                            if (checkedAttendance.checkInDatetime != null) {
                                try {
                                    val timeIn = checkedAttendance.checkInDatetime!!.toHourlyFormat()
                                    if (timeIn.startsWith("0")) {
                                        val str = timeIn.substring(startIndex = 1, endIndex = timeIn.length)
                                        bind.tvTimeIn.text = getString(R.string.time) + " $str"
                                    } else {
                                        bind.tvTimeIn.text = getString(R.string.time) + " $timeIn"
                                    }

                                } catch (pe: Exception) {
                                    bind.tvTimeIn.text =
                                        getString(R.string.time) + " ${checkedAttendance.checkInDatetime}"
                                }
                                try {
                                    // Starts the running total from check-in to server time. A
                                    // failure leaves the chronometer unstarted.
                                    displayDynamicTotalHours(
                                        checkedAttendance.checkInDatetime!!,
                                        checkedAttendance.serverTime
                                    )
                                }catch (pe:Exception){
                                }
                            }

                            mActivity?.refreshLocation()
                            // The red tint marks the button as the time-out action.
                            bind.actionMark.backgroundTintList =
                                ContextCompat.getColorStateList(requireContext(), R.color.red)

                            arguments?.getString("action")?.let { action ->
                                if (action == "biometric" && binding?.txtClickPhotograph?.text == getString(
                                        R.string.click_your_photograph
                                    )
                                ) {

                                    mActivity?.navController?.navigate(
                                        R.id.camera_permission_fragment,
                                        arguments
                                    )
                                }
                            }
                        }
                        "H" -> {
                            // Non-markable states leave the attendance panel hidden, as onResume
                            // set it, and show only a message. "H" and "W" use the server text;
                            // the other states use fixed text.
                            bind.tvCustomMessage.visibility = View.VISIBLE
                            bind.tvCustomMessage.text = checkedAttendance.sysMessage
                        }
                        "W" -> {
                            bind.tvCustomMessage.visibility = View.VISIBLE
                            bind.tvCustomMessage.text = checkedAttendance.sysMessage
                        }
                        "T" -> {
                            bind.tvCustomMessage.visibility = View.VISIBLE
                            bind.tvCustomMessage.text = "Official tour."
                        }
                        "RH" -> {
                            bind.tvCustomMessage.visibility = View.VISIBLE
                            bind.tvCustomMessage.text = "Restricted Holiday."
                        }
                        "CL" -> {
                            bind.tvCustomMessage.visibility = View.VISIBLE
                            bind.tvCustomMessage.text = "Full Day leave."
                        }
                    }
                    try {
                        // Falls back to the raw server time when it cannot be formatted.
                        bind.txtDate.text = checkedAttendance.serverTime.toAttendanceDateFormat()
                    } catch (pe: Exception) {
                        bind.txtDate.text = checkedAttendance.serverTime
                    }
                }
            } else if (update is AnyResponse) {
                // A plain AnyResponse here is the success of a mark request.
                mActivity?.let {
                    displaySuccess(
                        this@MarkAttendanceFragment, it.getString(
                            R.string.attendance_marked_success
                        )
                    )
                    // The screen navigates away first, but checkedAttendance is still held in the
                    // field and is read below.
                    it.navController.navigate(R.id.nav_emp_dashboard)
                    try {
                        if (checkedAttendance.markType == "I") {
                            // After a check-in, a reminder is scheduled for the same day at
                            // notificationTime, with seconds set to 0.
                            val timeIn = checkedAttendance.notificationTime.toHoursAndMinutes()
                            val today = checkedAttendance.serverTime.toYearMonthDate()
                            val calendar = Calendar.getInstance()
                            calendar.set(
                                today.first,
                                today.second,
                                today.third,
                                timeIn.first,
                                timeIn.second,
                                0
                            )
                            mActivity?.scheduleNotification(
                                checkedAttendance.markType,
                                calendar.timeInMillis
                            )
                        } else if (checkedAttendance.markType == "O") {
                            // After a check-out, a reminder at notificationInTime is scheduled for
                            // the next working day, except for sewakendra users.
                            val timeIn = checkedAttendance.notificationInTime.toHoursAndMinutes()
                            val today = checkedAttendance.serverTime.toYearMonthDate()
                            val calendar = Calendar.getInstance()
                            calendar.set(
                                today.first,
                                today.second,
                                today.third,
                                timeIn.first,
                                timeIn.second,
                                0
                            )
                            if(it.mCache.getTypeFor() != "sewakendra") {
                                // Friday adds 3 days and Saturday adds 2, both landing on Monday.
                                // Any other day, Sunday included, adds 1.
                                when (calendar.get(Calendar.DAY_OF_WEEK)) {
                                    Calendar.FRIDAY -> {
                                        calendar.add(Calendar.DATE, 3)
                                    }
                                    Calendar.SATURDAY -> {
                                        calendar.add(Calendar.DATE, 2)
                                    }
                                    else -> {
                                        calendar.add(Calendar.DATE, 1)
                                    }
                                }
                                calendar.apply {
                                    mActivity?.scheduleNotification(
                                        checkedAttendance.markType, timeInMillis
                                    )
                                }
                            }

                        }
                    } catch (pe: Exception) {
                        //ignore
                    }
                }
            } else if (update is ErrorResponse) {
                // requestBody shows which call failed. A failed record load puts the server
                // message in place of the panel; a failed mark shows the message as an error and
                // resets the button.
                if (update.requestBody is ViewAttendanceReqBody) {
                    update.sysMessage?.let { message ->
                        binding?.let {
                            it.tvCustomMessage?.let { tv ->
                                tv.visibility = View.VISIBLE
                                tv.text = message
                            }
                        }
                    }
                } else if (update.requestBody is MarkAttendanceBody) {
                    val body = update.requestBody as MarkAttendanceBody
                    update.sysMessage?.let {
                        displayError(this, it)
                    }
                    // Puts back the label that matches the failed mark type, since the progress
                    // state replaced it.
                    if (body.type == "O") {
                        binding?.let {
                            it.actionMark?.let { btn ->
                                btn.hideProgress(context?.resources?.getString(R.string.mark_time_out))
                            }
                        }
                    } else {
                        binding?.let {
                            it.actionMark?.let { btn ->
                                btn.hideProgress(context?.resources?.getString(R.string.mark_time_in))
                            }
                        }
                    }
                }
            }
        })

        // Assigned after the observers are set up; the click handler, updateLocation and onResume
        // all use this lateinit field.
        viewModel = model
        binding?.let {
            it.captureImage.setOnClickListener(singleClickListener)
            it.imgTakePicture.setOnClickListener(singleClickListener)
            it.txtClickPhotograph.setOnClickListener(singleClickListener)
            it.actionMark.setOnClickListener(singleClickListener)
        }
        // binding was set a few lines above, so the !! holds here.
        return binding!!.root
    }

    /**
     * Only warns, and OK just dismisses the dialog. The mark request is not sent and consent is
     * not changed.
     */
    private fun askUserToProceed() {
        // Closes any dialog still showing so that only one warning is visible.
        askUserAlert?.let {
            if (it.isShowing)
                it.cancel()
        }
        val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
        dialog.contentText = getString(R.string.outside_geofence_msg)
        dialog.confirmText = getString(R.string.action_ok)
        dialog.setConfirmClickListener { sDialog ->
            run {
                sDialog.dismissWithAnimation()
            }
        }

        askUserAlert = dialog
        dialog.show()
    }

    // type 0 means the button marks time out
    fun MaterialButton.underProgress(
            flag: Boolean,
            view: View?,
            type: Int
    ) {
        // Acts only on the action_mark button; other ids match no branch and nothing happens.
        val context = view?.context
        when (id) {
            R.id.action_mark -> {
                if (flag) {
                    showProgress {
                        progressColor = Color.WHITE
                        buttonTextRes =
                                if (type == 0) R.string.mark_time_out else R.string.mark_time_in
                    }
                    // The button stays enabled but not clickable while in progress, so repeated
                    // taps are ignored.
                    isEnabled = true
                    isClickable = false
                } else {
                    // On finish, setAllEnabled(true) runs on the base view and the button becomes
                    // clickable again with its label restored.
                    view?.setAllEnabled(true)
                    isClickable = true
                    if (type == 0) {
                        hideProgress(context?.resources?.getString(R.string.mark_time_out))
                    } else {
                        hideProgress(context?.resources?.getString(R.string.mark_time_in))
                    }

                }
            }
        }
    }

    /**
     * Starts the chronometer as if it had been running since check-in. Both strings are parsed as
     * "dd/MM/yyyy hh:mm a". For example, check-in at 09:00 AM and server time at 11:30 AM on the
     * same day differ by 9,000,000 ms, so the display starts at 2:30:00 and keeps counting. Any
     * parse failure is swallowed and nothing starts.
     */
    private fun displayDynamicTotalHours(timeIn: String, timeOut: String) {
        try {
            var valueResult = 0L
            val mSimpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)

            val calInTime = Calendar.getInstance()
            calInTime.time = mSimpleDateFormat.parse(timeIn) as Date

            val calOutTime = Calendar.getInstance()
            calOutTime.time = mSimpleDateFormat.parse(timeOut) as Date

            valueResult = (calOutTime.time.time - calInTime.time.time)
            valueResult = TimeUnit.MILLISECONDS.toMillis(valueResult)
            val newChronometer: Chronometer?=binding?.chronometer
            if(newChronometer!=null) {
                val newSystemTime = SystemClock.elapsedRealtime()
                // Moving the base back by the elapsed span makes the displayed value equal to the
                // time since check-in.
                newChronometer.base = newSystemTime - valueResult
                // Chronometer shows MM:SS below one hour, so "0:%s" adds a zero hour. The tick
                // listener drops the prefix once an hour has passed, when the widget shows hours
                // itself.
                if (valueResult < HOUR) {
                    newChronometer.format = "0:%s"
                    newChronometer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                        if (SystemClock.elapsedRealtime() - it.base >= HOUR) {
                            it.format = "%s"
                        }
                    }
                }
                newChronometer.start()
            }
        } catch (pe: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops location updates while the view is gone; onResume starts fetching again.
        mActivity?.locationProvider?.removeLocationUpdates()
        binding = null
        askUserAlert = null
        selectedFile = null
        geoFences = null
        mActivity = null
        // commitAllowingStateLoss lets the removal go through even after the activity state was
        // saved, where commit would throw IllegalStateException.
        mapFragment?.let {
            parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        mapFragment = null
    }

    override fun onPause() {
        super.onPause()
        askUserAlert?.cancel()
    }

    /**
     * Location callback from the host. A null fix shows the spinner. A real fix updates the map
     * and then resolves an address, but only once checkedAttendance is set.
     */
    fun updateLocation(data: Location?) {
        if (data != null) {
            myLocation = data
            binding?.let {
                it.progressLocation.visibility = View.GONE
                it.imgRefresh.visibility = View.VISIBLE
                // update map
                mapFragment?.updateLocation(LatLng(data.latitude, data.longitude))
            }
            // When geofencing is flagged as 1 and a site list exists, each site is drawn and
            // tested. The first site within the radius becomes the address and the method returns,
            // which skips geocoding and the drawing of later sites.
            if (::checkedAttendance.isInitialized) checkedAttendance.let {
                if (it.isGeofencingNeeded == 1) {
                    if (geoFences != null) {
                        var insideGeofence = false
                        geoFences!!.forEach { geofence ->
                            val destinationLocation = Location(geofence.siteName)
                            try {
                                destinationLocation.latitude = geofence.latitude.toDouble()
                                destinationLocation.longitude = geofence.longitude.toDouble()
                            } catch (nfe: NumberFormatException) {
                                displayError(
                                    this@MarkAttendanceFragment,
                                    "Geofence configuration error at ${geofence.siteName}"
                                )

                                // Non-local return: exits updateLocation, so no address lookup
                                // happens for this fix.
                                return
                            }
                            // draw geofence on map
                            mapFragment?.displayGeofence(destinationLocation, checkedAttendance.distance.toDouble())
                            // detect geofence here
                            val distance = myLocation.distanceTo(
                                destinationLocation
                            )
                            Timber.tag(TAG)
                                .d("At ${myLocation.latitude} ${myLocation.longitude} with accuracy of $distance")
                            // For example, a fix 40 m from a site with a 50 m radius matches, and
                            // the site name becomes the address.
                            if (distance < checkedAttendance.distance) {
                                insideGeofence = true
                                selectedAddress = geofence.siteName
                                Timber.tag(TAG)
                                    .d("Detected Geofence $selectedAddress")
                                // update address field
                                binding?.let {
                                    it.tvMyLocation.text = selectedAddress
                                    it.progressLocation.visibility = View.GONE
                                    it.imgRefresh.visibility = View.VISIBLE
                                    // check for biometric
                                    arguments?.getString("action")?.let { action ->
                                        if (action == "biometric" && it.txtClickPhotograph.text == getString(R.string.view_clicked_photograph)) {
                                            it.actionMark.performClick()
                                        }
                                    }
                                    // Both paths return from updateLocation whether or not the
                                    // view still exists.
                                    return
                                } ?: kotlin.run {
                                    return
                                }
                            }
                        }

                        // No site matched, so the address comes from reverse geocoding and arrives
                        // in the address observer.
                        if (!insideGeofence) {
                            viewModel.getAddress(myLocation, Geocoder(requireContext(), Locale.ENGLISH))
                        }
                        return
                    }
                    // Without a site list, or without geofencing, the address is always geocoded.
                    viewModel.getAddress(myLocation, Geocoder(requireContext(), Locale.ENGLISH))
                } else {
                    viewModel.getAddress(myLocation, Geocoder(requireContext(), Locale.ENGLISH))
                }
            }
        } else {
            binding?.let {
                it.progressLocation.visibility = View.VISIBLE
                it.imgRefresh.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces the spinner with the address-not-available text. selectedAddress keeps any earlier
     * value; if there is none, marking is refused.
     */
    private fun deliverResult(errorMessage: String?) {
        binding?.let {
            it.progressLocation.visibility = View.GONE
            it.imgRefresh.visibility = View.VISIBLE
            it.tvMyLocation.text = getString(R.string.address_not_available)
        }
    }

    /**
     * Runs on every resume and also when the custom message is tapped, so each step here must
     * tolerate repeated calls.
     */
    override fun onResume() {
        super.onResume()
        mActivity?.let { sewaActivity ->
            sewaActivity.showTitle(true, 1)
            val context = requireContext()
            // Missing location permission sends the user to the permission screen instead of
            // fetching a fix.
            if (!LocationPermissionFragment.hasPermissions(context)) {
                val action = MarkAttendanceFragmentDirections.actionAttendanceToPermission()
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_content_main)
                    .navigate(action)
            } else {
                // With the GPS provider on, a fix is fetched; with it off, refreshLocation is
                // called instead.
                sewaActivity.locationProvider?.locationManager?.let { locationManager ->
                    val status = locationManager.isProviderEnabled(
                        LocationManager.GPS_PROVIDER)
                    Timber.tag(TAG).d("onResume access to GPS is $status")
                    if (status) {
                        sewaActivity.fetchLocation(status)
                    } else {
                        sewaActivity.refreshLocation()
                    }
                }
            }
        }
        // A non-empty cached image path means a photo exists. Switching the label to
        // view_clicked_photograph is what capturePhoto and the biometric checks test.
        mCache.getAttendanceImage().let {
            if (it.isNotEmpty()) {
                binding?.let { bind ->
                    bind.txtClickPhotograph.text = getString(R.string.view_clicked_photograph)
                    selectedFile = File(it)
                    Glide.with(this)
                        .load(it).apply(
                            RequestOptions().circleCrop()
                        )
                        .thumbnail()
                        .into(bind.imgTakePicture)
                }
            }
        }

        mActivity?.netBar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }

        // Both stay hidden until the data observer decides which one to show.
        binding?.let {
            it.layoutAttendance.visibility = View.GONE
            it.tvCustomMessage.visibility = View.GONE
        }

        // getBoolean returns false when the key is missing, so only a true "fromCamera" skips the
        // server call. In that case the cached response JSON is replayed through data, which runs
        // the observer again. With no arguments at all, nothing is loaded.
        arguments?.getBoolean("fromCamera")?.let {
            if (!it)
                viewModel.getAttendance(ViewAttendanceReqBody(mCache.getEmpId()))
            else {
                viewModel.loading.value = false
                viewModel.data.value = Gson().fromJson(
                    empCache.getAttendance,
                    GetAttendanceResponse::class.java
                )
            }
        }
    }

    /**
     * The label text decides: with no photo yet the camera flow opens, otherwise the photo is
     * shown full screen.
     */
    private fun capturePhoto() {
        if (binding?.txtClickPhotograph?.text == getString(R.string.click_your_photograph))
            mActivity?.navController?.navigate(R.id.camera_permission_fragment, arguments)
        else {
            val builder = Dialog(requireContext(), R.style.Theme_ONE)
            builder.setContentView(R.layout.item_full_screen_image_viewer)

            val imgFullScreen =
                    builder.findViewById<ImageView>(R.id.imgFullScreenViewer)

            val imgBack =
                    builder.findViewById<TextView>(R.id.imgBack)

            if (selectedFile != null)
                Glide.with(requireContext()).load(selectedFile).into(imgFullScreen)

            // Both the back view and a tap on the image itself close the viewer.
            imgBack.setOnClickListener {
                builder.dismiss()
            }

            imgFullScreen.setOnClickListener {
                if (builder.isShowing)
                    builder.dismiss()
            }
            builder.show()
        }
    }
    /**
     * Early check-out confirmation: Yes sends the prepared body, No only dismisses, so nothing is
     * sent.
     */
    private fun confirmUserAction(requestBody : MarkAttendanceBody) {
        askUserAlert?.let {
            if (it.isShowing)
                it.cancel()
        }
        val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
        dialog.contentText = getString(R.string.confirm_earlier_checkout)
        dialog.confirmText = getString(R.string.action_yes)
        dialog.setConfirmClickListener { sDialog ->
            run {
                viewModel.markAttendance(requestBody)
                sDialog.dismissWithAnimation()
            }
        }
        dialog.setCancelText(getString(R.string.action_no))
        dialog.setCancelClickListener { sDialog ->
            sDialog.dismissWithAnimation()
        }
        // Stored in askUserAlert so that onPause and the next dialog can close it.
        askUserAlert = dialog
        dialog.show()
    }

}
