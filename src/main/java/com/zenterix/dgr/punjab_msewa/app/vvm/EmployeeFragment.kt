/*
 * Drives the employee home screen: it asks EmployeeViewModel for the employee's attendance
 * summary, fills the six counters and the current month, and wires buttons that lead to attendance
 * marking, leave, support and manager screens. Marking attendance either goes through a
 * strong-biometric prompt, whose success navigates to the location-permission screen with action
 * "biometric", or goes straight there with action "ignore", depending on
 * empCache.biometricEnabled. initBiometric runs on every onResume and sets the markType switch
 * from BiometricManager's answer and the cached lock flag. getErrorMessage turns prompt errors
 * into toasts, dialogs or a fallback click. View creation also asks for exact-alarm access or the
 * notification permission, with results handled by permissionsLauncher.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.bumptech.glide.Glide
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmployeeDataReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmployeeDataResBody
import com.zenterix.dgr.punjab_msewa.core.extensions.NOTIFICATION_PERMISSION
import com.zenterix.dgr.punjab_msewa.core.extensions.confirmUserAction
import com.zenterix.dgr.punjab_msewa.core.utils.Command
import com.zenterix.dgr.punjab_msewa.databinding.FragmentEmployeeBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Hilt injects mCache and empCache when the fragment attaches, so both are ready by onCreateView,
 * which reads them at once.
 */
@AndroidEntryPoint
class EmployeeFragment : Hilt_EmployeeFragment(R.layout.fragment_employee) {
    companion object {
        /**
         * Request code sent with the biometric enrollment intent in enrolBiometrics.
         */
        const val RC_BIOMETRICS_ENROLL = 10
    }
    /**
     * Set in onCreateView by casting the host activity, so the fragment must live inside
     * MSewaActivity; cleared in onDestroyView, after which every mActivity?. call does nothing.
     */
    private var mActivity: MSewaActivity? = null
    private var viewModel: EmployeeViewModel? = null
    private var binding: FragmentEmployeeBinding? = null
    private var permissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Single slot for whichever warning or error dialog is on screen; every path that builds a new
     * dialog first cancels a showing one, so at most one is visible.
     */
    private var askUserAlert: SweetAlertDialog? = null
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Number of requested permissions that are still denied and for which
     * shouldShowRequestPermissionRationale returned false; reset on each launcher result.
     */
    private var permissionsCount: Int = 0
    /**
     * Permissions of the last launch, read by index in the launcher callback to pair each result
     * with its permission name.
     */
    private var permissionsNeeded: Array<String>? = null
    /**
     * Null below Android Q, because initBiometric returns early, and after onDestroyView;
     * markAttendance then calls authenticate through ?. and nothing happens.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private lateinit var executor: Executor
    private lateinit var callBack: BiometricPrompt.AuthenticationCallback

    @Inject
    lateinit var mCache: AppCache
    @Inject
    lateinit var empCache: EmpCache

    /**
     * Initialize biometrics for marking attendance
     */
    private fun initBiometric() {
        // Below Q the prompt, executor and callback are never created and the markType switch
        // keeps its layout state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        executor = ContextCompat.getMainExecutor(requireContext())
        callBack = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // A successful strong authentication lifts the lock that getErrorMessage sets on
                // lockout.
                empCache.save("biometric_locked", false)
                val bundle = Bundle().apply { putString("action", "biometric") }
                mActivity?.navController?.navigate(R.id.location_permission_fragment, bundle)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                val message = getErrorMessage(errorCode)
                // getErrorMessage returns "" for cancels and for cases it handles with a dialog or
                // click, so only real messages become toasts.
                if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        // Built with the fragment as host so the prompt follows its lifecycle; rebuilt on each
        // resume because initBiometric runs from onResume.
        biometricPrompt = BiometricPrompt(this, executor, callBack)

        val biometricStatus = BiometricManager.from(requireContext())

        //Show biometric switch if devices supports
        when (biometricStatus.canAuthenticate(BIOMETRIC_STRONG)) {
            // Hardware exists but no strong biometric is enrolled or it is briefly unavailable:
            // the switch stays visible so the user can enable it and be offered enrollment.
            BIOMETRIC_ERROR_NONE_ENROLLED, BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                binding?.markType?.apply {
                    visibility = View.VISIBLE
                    isChecked = false
                    empCache.save("biometric_status", false)
                }
            }
            // No biometric hardware at all, so the switch is hidden and biometric marking is
            // turned off.
            BIOMETRIC_ERROR_NO_HARDWARE -> binding?.markType?.apply {
                visibility = View.GONE
                isChecked = false
                empCache.save("biometric_status", false)
            }
            BiometricManager.BIOMETRIC_SUCCESS ->
                binding?.markType?.apply {
                    visibility = View.VISIBLE
                    // A cached lockout keeps biometrics off even though the device reports
                    // success; only a later successful authentication clears it.
                    when (empCache.biometricLocked) {
                        true -> {
                            isChecked = false
                            empCache.save("biometric_status", false)
                        }
                        false -> {
                            isChecked = true
                            empCache.save("biometric_status", true)
                        }
                    }
                }
        }

        /*
        Update biometric settings and inform user to update settings through
        Settings application.
         */
        binding?.markType?.apply {
            // Runs after the when above, so the switch finally shows empCache.biometricEnabled. It
            // is set before the listener below is attached.
            isChecked = empCache.biometricEnabled
            setOnCheckedChangeListener { _, _ ->
                empCache.save("biometric_status", isChecked)
                if (isChecked) {
                    val biometricStatus = BiometricManager.from(requireContext())
                    when (biometricStatus.canAuthenticate(BIOMETRIC_STRONG)) {
                        // Only these two codes are handled; turning the switch on when
                        // BiometricManager reports success keeps the saved true.
                        BIOMETRIC_ERROR_NONE_ENROLLED, BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                            binding?.markType?.isChecked = false
                            empCache.save("biometric_status", false)
                            if (askUserAlert != null && askUserAlert!!.isShowing) askUserAlert?.cancel()
                            askUserAlert = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                            askUserAlert?.contentText = getString(R.string.error_no_biometrics)
                            askUserAlert?.setConfirmText(getString(R.string.action_enrol))
                            askUserAlert?.setConfirmClickListener {
                                enrolBiometrics()
                                it.dismissWithAnimation()
                            }
                            askUserAlert?.setCancelText(getString(R.string.action_cancel))
                            askUserAlert?.setCancelClickListener {
                                it.dismissWithAnimation()
                                // Cancelling enrollment goes on with marking attendance by
                                // clicking the mark button in code.
                                binding?.markAttendance?.performClick()
                            }
                            askUserAlert?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown only because onCreateView calls setHasOptionsMenu(true).
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.employee, menu)
        return super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The notification item opens the employee notification screen; all other items go to
            // the default handling.
            R.id.emp_notify -> {
                mActivity?.navController?.navigate(R.id.nav_emp_notify)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun enrolBiometrics() {
        // Same Q gate as initBiometric; on older versions the confirm button of the enrollment
        // dialog does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                // Asks Settings to enroll only strong biometrics, matching the authenticator class
                // checked with canAuthenticate and allowed in the prompt.
                putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BIOMETRIC_STRONG)
            }
            startActivityForResult(intent, RC_BIOMETRICS_ENROLL)
        }
    }

    /**
     * Map a biometric error code to a message, displaying an alert if biometrics
     * are locked out
     */
    private fun getErrorMessage(errorCode: Int) = when(errorCode) {
        // Cancels by the system or user, the negative button, and hardware unavailability yield
        // "", so no toast is shown.
        BiometricPrompt.ERROR_HW_UNAVAILABLE,
        BiometricPrompt.ERROR_CANCELED,
        BiometricPrompt.ERROR_USER_CANCELED,
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> ""
        // Temporary lockout after too many failures: turns biometrics off, marks them locked so
        // initBiometric keeps the switch off on later resumes, and the OK button continues marking
        // through the mark button.
        BiometricPrompt.ERROR_LOCKOUT -> {
            empCache.save("biometric_status", false)
            binding?.markType?.isChecked = false
            if (askUserAlert != null && askUserAlert!!.isShowing) askUserAlert?.cancel()
            askUserAlert = SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
            askUserAlert?.contentText = getString(R.string.error_disabled_biometrics)
            askUserAlert?.setConfirmText(getString(R.string.action_ok))
            askUserAlert?.setConfirmClickListener {
                binding?.markAttendance?.performClick()
                it.dismissWithAnimation()
            }
            empCache.save("biometric_locked", true)
            askUserAlert?.show()
            ""
        }
        // Timeout, no-space, vendor and unable-to-process errors only return a string resource for
        // the toast, with no change to settings.
        BiometricPrompt.ERROR_TIMEOUT -> getString(R.string.error_time_out)
        // Permanent lockout takes the same steps as temporary lockout: switch off, lock flag
        // saved, dialog whose OK clicks the mark button.
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
            binding?.markType?.isChecked = false
            empCache.save("biometric_status", false)
            if (askUserAlert != null && askUserAlert!!.isShowing) askUserAlert?.cancel()
            askUserAlert = SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
            askUserAlert?.contentText = getString(R.string.error_disabled_biometrics)
            askUserAlert?.setConfirmText(getString(R.string.action_ok))
            askUserAlert?.setConfirmClickListener {
                binding?.markAttendance?.performClick()
                it.dismissWithAnimation()
            }
            empCache.save("biometric_locked", true)
            askUserAlert?.show()
            ""
        }
        BiometricPrompt.ERROR_NO_SPACE -> getString(R.string.error_no_space)
        BiometricPrompt.ERROR_VENDOR -> getString(R.string.error_vendor)
        BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> getString(R.string.error_unable_to_process)
        else -> {
            // Any other code hides the switch for this view and retries marking through a click;
            // "" keeps the toast from showing.
            binding?.markType?.apply {
                isChecked = false
                visibility = View.GONE
            }
            binding?.markAttendance?.performClick()
            ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mActivity = activity as MSewaActivity
        // Inflated with DataBindingUtil so name and designation below can be set as binding
        // variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee, container, false)
        setHasOptionsMenu(true)

        //Setup ViewModel and observers
        viewModel = ViewModelProvider(this)[EmployeeViewModel::class.java]
        // Fetches the summary at once for the cached employee id; results arrive through the data
        // and loading observers below.
        viewModel?.viewEmployeeData(EmployeeDataReqBody(mCache.empId))
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and binding
        // is null.
        viewModel?.data?.observe(viewLifecycleOwner) { res ->
            when (res) {
                is EmployeeDataResBody -> {
                    binding?.let { b ->
                        val empData = res.data[0]

                        b.presentCount.visibility = View.VISIBLE
                        b.absentCount.visibility = View.VISIBLE
                        b.leaveCount.visibility = View.VISIBLE
                        b.shortLeaveCount.visibility = View.VISIBLE
                        b.halfDayCount.visibility = View.VISIBLE
                        b.holidayCount.visibility = View.VISIBLE

                        b.presentCount.text = empData.present
                        b.absentCount.text = empData.Absents
                        b.leaveCount.text = empData.CL
                        b.shortLeaveCount.text = empData.SL
                        b.halfDayCount.text = empData.HL
                        b.holidayCount.text = empData.holiday

                        // The second row of tiles appears only when the server sends "1";
                        // otherwise it keeps its layout visibility.
                        if (empData.showLeaveModule.equals("1"))
                            b.rowTwo.visibility = View.VISIBLE
                    }
                }
                is ErrorResponse -> {
                    binding?.let { b ->
                        b.messageLayout.visibility = View.VISIBLE
                        b.overviewOne.visibility = View.GONE
                        b.overviewTwo.visibility = View.GONE
                    }
                    // The error text doubles as a retry button that repeats the same request.
                    binding?.message?.let { tv ->
                        tv.text = res.sysMessage
                        tv.visibility = View.VISIBLE
                        tv.setOnClickListener {
                            viewModel?.viewEmployeeData(EmployeeDataReqBody(mCache.empId))
                        }
                    }
                }
            }
        }
        viewModel?.loading?.observe(viewLifecycleOwner) { loading ->
            binding?.run {
                // Each counter has its own spinner, shown only while loading is true.
                presentProgress.visibility = if (loading) View.VISIBLE else View.GONE
                absentProgress.visibility = if (loading) View.VISIBLE else View.GONE
                leaveProgress.visibility = if (loading) View.VISIBLE else View.GONE
                shortLeaveProgress.visibility = if (loading) View.VISIBLE else View.GONE
                halfDayProgress.visibility = if (loading) View.VISIBLE else View.GONE
                holidayProgress.visibility = if (loading) View.VISIBLE else View.GONE

                // When loading ends the counts are hidden; while loading, the error block is
                // hidden and both overview panels shown again, so a retry after an error restores
                // the layout.
                if (!loading) {
                    presentCount.visibility = if (loading) View.VISIBLE else View.GONE
                    absentCount.visibility = if (loading) View.VISIBLE else View.GONE
                    leaveCount.visibility = if (loading) View.VISIBLE else View.GONE
                    shortLeaveCount.visibility = if (loading) View.VISIBLE else View.GONE
                    halfDayCount.visibility = if (loading) View.VISIBLE else View.GONE
                    holidayCount.visibility = if (loading) View.VISIBLE else View.GONE
                } else {
                    messageLayout.visibility = View.GONE
                    overviewOne.visibility = View.VISIBLE
                    overviewTwo.visibility = View.VISIBLE
                }
            }
        }

        // Runs on each view creation, before onResume calls initBiometric and before the reminder
        // check below reads empCache.
        empCache.clear()

        mActivity?.let { activity ->
            val cache = activity.mCache
            binding?.run {
                // The profile image is cached as Base64 text; decoded bytes go to Glide, and an
                // empty string leaves the layout image.
                if (cache.profileImage.isNotEmpty())
                    Glide.with(requireActivity())
                        .load(
                            Base64.decode(cache.profileImage, Base64.DEFAULT)
                        )
                        .into(imageProfile)
                val c = Calendar.getInstance()
                // "MMMM yyyy" with Locale.US gives the full English month name and four-digit
                // year, whatever the device language.
                val sdf = SimpleDateFormat("MMMM yyyy", Locale.US)
                val mDate = sdf.format(c.time)
                overviewMonth.text = mDate
                markAttendance.setOnClickListener {
                    // Clears the image cached by a previous attempt before a new one starts.
                    cache.clearAttendanceImage()
                    // Read at click time, so a change made through the switch takes effect on the
                    // next click.
                    if (empCache.biometricEnabled) {
                        val promptInfo = BiometricPrompt.PromptInfo.Builder().run {
                            setTitle(activity.getString(R.string.title_biometric_dialog))
                            setDescription(activity.getString(R.string.text_description_biometrics_dialog))
                            // A negative button is needed when only BIOMETRIC_STRONG is allowed;
                            // pressing it reports ERROR_NEGATIVE_BUTTON, which getErrorMessage
                            // ignores.
                            setNegativeButtonText(
                                activity.getString(R.string.text_negative_button_biometric_dialog)
                            )
                            setAllowedAuthenticators(BIOMETRIC_STRONG)
                            build()
                        }
                        biometricPrompt?.authenticate(promptInfo)
                    } else {
                        // Without biometrics the switch is turned off and marking goes on with
                        // action "ignore".
                        binding?.markType?.isChecked = false
                        val bundle = Bundle().apply { putString("action", "ignore") }
                        mActivity?.navController?.navigate(R.id.location_permission_fragment, bundle)
                    }
                }
                viewAttendance.setOnClickListener {
                    activity.mViewModel.execute(Command.Navigate(R.id.nav_view_attendance))
                }
                leaveStatus.setOnClickListener {
                    // Leave and support forms start from clean cached fields and photos each time
                    // they are opened from here.
                    cache.clearLeavePhoto()
                    cache.clearLeaveFields()
                    activity.mViewModel.execute(Command.Navigate(R.id.nav_leave))
                }
                appSupport.setOnClickListener {
                    cache.clearSupportPhoto()
                    activity.mViewModel.execute(Command.Navigate(R.id.nav_support))
                }
                staffAttendance.setOnClickListener {
                    activity.mViewModel.execute(Command.Navigate(R.id.nav_staff_attendance))
                }
                staffLeaves.setOnClickListener {
                    activity.mViewModel.execute(Command.Navigate(R.id.nav_staff_leaves))
                }
            }
            binding?.run {
                name = cache.empName
                designation = cache.empDesignation
                // Manager-only buttons for staff attendance and staff leaves appear only when
                // isManager is exactly 1.
                if (cache.isManager == 1) managerLayout.visibility = View.VISIBLE
            }
        }

        // Registered during onCreateView, which is before the fragment is started, as the result
        // API requires.
        permissionsLauncher = registerForActivityResult(
                ActivityResultContracts
                        .RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
            val permissions: ArrayList<Boolean> = ArrayList(isGranted.values)
            permissionsCount = 0
            val shouldRequestPermissions: ArrayList<String> = ArrayList()
            permissionsNeeded?.let { list ->
                for (i in permissions.indices) {
                    // If the system would show a rationale the permission can be asked again and
                    // goes into a new request; a denial without rationale counts toward sending
                    // the user to app settings.
                    val isPermanentlyDenied = shouldShowRequestPermissionRationale(list[i])
                    if (isPermanentlyDenied) shouldRequestPermissions.add(list[i])
                    else if (!hasPermission(list[i])) permissionsCount++
                }
            }
            when {
                // Example: one notification permission denied with rationale true is launched
                // again; denied with rationale false makes permissionsCount 1 and shows the
                // settings prompt instead.
                shouldRequestPermissions.size > 0 -> askForPermissions(shouldRequestPermissions.toTypedArray())
                permissionsCount > 0 -> {
                    confirmUserAction("Would you like to receive " +
                            "notifications related to your attendance? " +
                            "If yes, Enable notification permission in App Settings.") {
                        openAppSettings()
                    }
                }
            }
        }
        // Nothing is asked below Android S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With exact alarms disallowed and reminders enabled, only the alarm prompt is shown;
            // the notification request waits for a pass where this test is false.
            if (!(mActivity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .canScheduleExactAlarms() && empCache.reminderEnabled) {
                confirmReminderAction("Would you like to receive attendance " +
                        "reminder notifications on time? " +
                        "If yes, Enable setting Alarm & Reminder permission in " +
                        "Special App Access Settings.") {
                    openAlarmSettings()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Stored before launching so the callback can map results back to names.
                permissionsNeeded = NOTIFICATION_PERMISSION
                askForPermissions(NOTIFICATION_PERMISSION)
            }
        }
        // Non-null here because binding was assigned above.
        return binding!!.root
    }

    /**
     * Non-cancelable, so the user must pick yes or no; the choice is saved as "set_reminder" in
     * both cases.
     */
    private fun confirmReminderAction(message: String, operation: () -> Unit) {
        if (askUserAlert != null && askUserAlert!!.isShowing) askUserAlert?.cancel()
        askUserAlert = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
        askUserAlert?.contentText = message
        askUserAlert?.setCancelable(false)
        askUserAlert?.setConfirmText(getString(R.string.action_yes))
        askUserAlert?.setConfirmClickListener {
            operation.invoke()
            empCache.save("set_reminder", true)
            it.dismissWithAnimation()
        }
        askUserAlert?.setCancelText(getString(R.string.action_no))
        askUserAlert?.setCancelClickListener {
            empCache.save("set_reminder", false)
            it.dismissWithAnimation()
        }
        askUserAlert?.show()
    }

    private fun askForPermissions(permissionsList: Array<String>) {
        // An empty list launches nothing and goes straight to the app-settings prompt.
        if (permissionsList.isNotEmpty()) permissionsLauncher?.launch(permissionsList)
        else {
            confirmUserAction("Would you like to receive notifications related to your attendance? If yes, Enable notification permission in App Settings.") {
                openAppSettings()
            }
        }
    }

    /**
     * False when the fragment has no activity, which makes the launcher callback count the
     * permission as still denied.
     */
    private fun hasPermission(permissionStr: String) =
        mActivity != null && (ActivityCompat.checkSelfPermission(mActivity!!,
            permissionStr) == PackageManager.PERMISSION_GRANTED)

    override fun onResume() {
        super.onResume()
        mActivity?.showTitle(true, 1)
        // Re-run on every resume so returning from Settings, such as after enrollment, re-reads
        // device biometric state.
        initBiometric()
    }

    internal fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // This opens the details page for the app's own package,
            // "package:com.zenterix.dgr.punjab_msewa".
            data = "package:com.zenterix.dgr.punjab_msewa".let(Uri::parse)
        }
        startActivity(intent)
    }

    internal fun openAlarmSettings() {
        // Opens the exact-alarm access page for the app's package, the screen
        // confirmReminderAction sends the user to.
        val alarmIntent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
            data = "package:com.zenterix.dgr.punjab_msewa".let(Uri::parse)
        }
        startActivity(alarmIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // References tied to the view, prompt and host are dropped so nothing uses them after the
        // view is gone.
        requestPermissionLauncher = null
        mActivity = null
        binding = null
        askUserAlert = null
        biometricPrompt = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels a showing dialog so it does not stay up while the fragment is paused.
        askUserAlert?.cancel()
    }
}
