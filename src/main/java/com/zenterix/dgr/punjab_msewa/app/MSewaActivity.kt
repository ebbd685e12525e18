/*
 * Hosts the app's navigation graph inside a drawer-and-toolbar shell, and decides what each
 * destination change, back press, shortcut action and activity result does. The destination
 * listener stores the current destination id in activeFragment. onBackPressed, onBackUp, the
 * connectivity/location receiver, onNewIntent and the drawer handler all read that id to choose an
 * action. Observers on MSewaViewModel handle session expiry, logout, update prompts and the drawer
 * header photo. Hint-picker and GPS-resolution results come back through onActivityResult and go
 * to whichever fragment the nav host is showing, found by getFragment. Most members rely on the
 * lateinit fields that onCreate assigns, so onCreate must finish before they are used.
 */
package com.zenterix.dgr.punjab_msewa.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torvolin.activities.TorvoLinHomeActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.preferences.PreferenceConnector
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.br.Notifier
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_FORGOT_PHONE
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_LOGIN_PHONE
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_REGISTER_EMAIL
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_REGISTER_PHONE
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_DETECT_UPDATE_EMAIL
import com.zenterix.dgr.punjab_msewa.app.data.local.RC_GPS_RESOLUTION
import com.zenterix.dgr.punjab_msewa.app.permissions.CameraPermissionFragment
import com.zenterix.dgr.punjab_msewa.app.permissions.LocationPermissionFragment
import com.zenterix.dgr.punjab_msewa.app.provider.LocationListener
import com.zenterix.dgr.punjab_msewa.app.provider.LocationProvider
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginFragment
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterFragment
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailFragment
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceFragment
import com.zenterix.dgr.punjab_msewa.core.extensions.deleteTempFiles
import com.zenterix.dgr.punjab_msewa.core.extensions.displayInfo
import com.zenterix.dgr.punjab_msewa.core.extensions.confirmUserAction
import com.zenterix.dgr.punjab_msewa.core.extensions.refreshBar
import com.zenterix.dgr.punjab_msewa.core.extensions.shareApp
import com.zenterix.dgr.punjab_msewa.core.utils.Command
import com.zenterix.dgr.punjab_msewa.core.utils.isInternetConnected
import com.zenterix.dgr.punjab_msewa.core.utils.InAppUpdate
import com.zenterix.dgr.punjab_msewa.core.utils.requestLocationPermission
import com.zenterix.dgr.punjab_msewa.core.utils.showAlert
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.core.utils.snackBar
import com.zenterix.dgr.punjab_msewa.databinding.ActivityMsewaBinding
import com.zenterix.dgr.punjab_msewa.databinding.NavHeaderMainBinding
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
import com.utility.Utility

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Single activity for the app. It also serves as the LocationListener that LocationProvider
 * reports to and as the drawer's item-selected listener. Fragments reach its public members, such
 * as setPageTitle, showTitle, detectMobileNumber and triggerSessionOut.
 */
@AndroidEntryPoint
class MSewaActivity : Hilt_MSewaActivity(), LocationListener,
    NavigationView.OnNavigationItemSelectedListener {

    var dialog: AlertDialog.Builder? = null
    lateinit var navController: NavController
    lateinit var mBinding: ActivityMsewaBinding

    /**
     * Assigned to this at the start of onCreate. It is the same object as this and is used where
     * an explicit activity reference is passed to helpers.
     */
    private lateinit var mActivity: MSewaActivity

    @Inject lateinit var mCache: AppCache
    @Inject lateinit var grievanceCache: GrievanceCache
    private lateinit var headerBinding: NavHeaderMainBinding

    /**
     * Created in onCreate before any observer is registered; the destination listener calls it, so
     * it must exist before the listener is added.
     */
    lateinit var mViewModel: MSewaViewModel
    /**
     * Set in onCreate and cleared in onDestroy; while it is null, refreshLocation and
     * fetchLocation do nothing.
     */
    var locationProvider: LocationProvider? = null
    /**
     * Holds this activity as the callback passed to LocationProvider; cleared in onDestroy along
     * with the provider.
     */
    private var locationListener: LocationListener? = null
    private lateinit var inAppUpdate: InAppUpdate
    /**
     * Set to true by onNewIntent when a logged-in user arrives through a shortcut action; nothing
     * in this class sets it back to false.
     */
    var isShortcut = false


    /**
     * Snackbar asking the user to connect. setPageTitle replaces it with a new shown instance
     * while offline; setPageTitle, onResume and the connectivity receiver dismiss it once it is
     * visible.
     */
    var netBar: Snackbar? = null
    /**
     * Id of the current nav destination, written only by the destination listener; it stays 0
     * until the first destination change.
     */
    private var activeFragment = 0

    /**
     * Runs on every destination change: it records the id, resets the shared chrome to defaults,
     * then adjusts title, back label or drawer for the new destination.
     */
    private val listener = NavController.OnDestinationChangedListener { _, data: NavDestination, _ ->
        activeFragment = data.id
        // Clears the double-back flag so a pending "press back again" state never carries over to
        // another screen.
        mViewModel.doubleBackExit.value = false
        // Defaults for every destination: back label visible and empty, bottom navigation hidden,
        // no toolbar navigation icon. Only the nav_home branch undoes these.
        mBinding.apply {
            back.visibility = View.VISIBLE
            back.text = ""
            bottomNavigationView.visibility = View.GONE
            toolbar.navigationIcon = null
            // Destinations with no branch here, such as nav_register or nav_login, keep whatever
            // page title was last set, because pageTitle is not reset above.
            when (activeFragment) {

                // Re-reads each drawer item title from resources, so after setLocale changes the
                // configuration and navigates home, the drawer shows the new language.
                R.id.nav_home -> {
                    val menu = navigateView.menu
                    val size: Int = menu.size()
                    var i = 0
                    while (i < size) {
                        when (menu.getItem(i).itemId) {
                            R.id.redirect_digi_locker -> menu.getItem(i).title =
                                getString(R.string.digi_locker)
                            R.id.redirect_profile -> menu.getItem(i).title =
                                getString(R.string.my_profile)
                            R.id.redirect_about -> menu.getItem(i).title =
                                getString(R.string.about)
                            R.id.share -> menu.getItem(i).title =
                                getString(R.string.share_with_friends)
                            R.id.logout -> menu.getItem(i).title = getString(R.string.logout)
                        }
                        i++
                    }
                    back.visibility = View.GONE
                    // Keeps the bottom navigation selection on home whenever the home destination
                    // is shown.
                    bottomNavigationView.selectedItemId = R.id.home
                    toolbar.navigationIcon = AppCompatResources.getDrawable(
                        this@MSewaActivity,
                        R.drawable.ic_menu
                    )
                    // The home destination is the only one that shows the drawer icon and enables
                    // the home button.
                    supportActionBar?.let {
                        it.setHomeButtonEnabled(true)
                        it.setDisplayHomeAsUpEnabled(true)
                    }
                    setPageTitle("")
                    // The session is re-checked each time home is shown; a 401 result reaches the
                    // session observer in onCreate and logs the user out.
                    mViewModel.validateSession(mCache.sessionId)
                    // The header name follows the stored language: "en" uses englishName, and any
                    // other value uses punjabiName. A name that is blank after trim falls back to
                    // the mobile number. For example, language "pa" with punjabiName "  " shows
                    // the mobile number.
                    headerBinding.name.text = if (mCache.language == "en") {
                        if (mCache.englishName.trim().isNotEmpty()) {
                            mCache.englishName
                        } else {
                            mCache.mobile
                        }
                    } else {
                        if (mCache.punjabiName.trim().isNotEmpty()) {
                            mCache.punjabiName
                        } else {
                            mCache.mobile
                        }
                    }
                }

                R.id.nav_mark_attendance -> setPageTitle(getString(R.string.mark_attendance))
                R.id.nav_verification -> setPageTitle(getString(R.string.verification))
                R.id.nav_scheme -> setPageTitle(getString(R.string.my_schemes))
                R.id.nav_nearby -> setPageTitle(getString(R.string.near_me_public))
                R.id.nav_support -> setPageTitle(getString(R.string.support))
                R.id.nav_about -> setPageTitle(getString(R.string.about))
                R.id.nav_digi_locker -> setPageTitle(getString(R.string.digi_locker))
                R.id.camera_permission_fragment -> setPageTitle(getString(R.string.camera_permission))
                R.id.location_permission_fragment -> setPageTitle(getString(R.string.location_permission))
                R.id.nav_emp_dashboard -> setPageTitle("")
                // The sessions screen validates the session on entry, in the same way as home.
                R.id.nav_session_fragment -> {
                    mViewModel.validateSession(mCache.sessionId)
                    setPageTitle(getString(R.string.logged_in_sessions))
                }
                // The stored active id is cleared every time staff attendance is entered, before
                // the title is set.
                R.id.nav_staff_attendance -> {
                    mCache.clearActiveId()
                    setPageTitle(getString(R.string.staff_attendance))
                }
                R.id.nav_view_attendance -> setPageTitle(getString(R.string.view_attendance))
                R.id.nav_edit_leave -> setPageTitle(getString(R.string.edit_leave_types))
                R.id.nav_apply_leave -> setPageTitle(getString(R.string.leave_request))
                R.id.nav_staff_leaves -> setPageTitle(getString(R.string.staff_leaves))
                R.id.nav_leave -> setPageTitle(getString(R.string.leave_types))
                R.id.nav_emp_attendance -> setPageTitle("")
                R.id.nav_emp_notify -> setPageTitle(getString(R.string.notification))
                R.id.camera_preview_fragment -> setPageTitle("Capture Photograph")
                R.id.nav_psiec -> setPageTitle(getString(R.string.psiec_services))
                R.id.czn_notification -> setPageTitle(getString(R.string.notification))
                R.id.grievance_apply -> setPageTitle(getString(R.string.pgrs_tab_1))
                R.id.grievance_appeal -> setPageTitle(getString(R.string.appeal_on_your))
                R.id.grievance_home -> setPageTitle(getString(R.string.grievance_history_string))
                R.id.grievance_init -> setPageTitle("")
                R.id.grievance_profile -> setPageTitle(getString(R.string.grievance_create_profile))
                R.id.grievance_profile_update -> setPageTitle(getString(R.string.grievance_update_profile))
                R.id.grievance_history_detail -> setPageTitle(getString(R.string.grievance_details))
                R.id.grievance_aadhaar -> setPageTitle(getString(R.string.adhar_authentication))
                // The nav_chrome destination only changes the back label; the page title keeps its
                // previous text.
                R.id.nav_chrome -> setBackText(getString(R.string.m_sewa))

            }
        }
    }


    /**
     * Stores the language and applies it to this activity's resources through the configuration
     * APIs. It then navigates to redirectTo so that the target screen inflates with strings in the
     * new locale. Strings that are already on screen keep their old text until their view is
     * rebuilt.
     */
    fun setLocale(lang: String, redirectTo: Int) {
        mCache.save("language", lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = Locale(lang)
        resources.updateConfiguration(conf, dm)
        mActivity.navController.navigate(redirectTo)
    }

    //Notification channel for OREO and higher
    private fun createNotificationChannel() {
        val name: CharSequence = "mSewa Attendance"
        val description = "Attendance Marking App."
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel =
            NotificationChannel("channel2", name, importance)
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        // The platform reads this array as alternating off and on durations in milliseconds,
        // starting with a 100 ms delay before the first vibration.
        channel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        channel.description = description
        val notificationManager1 = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        notificationManager1.createNotificationChannel(channel)
    }


    //Cancel Notification
    private fun cancelNotification(notifyId: Int) {
        // Removes a notification that is already shown. scheduleNotification uses it so the
        // opposite reminder is cleared when a new one is scheduled.
        val notificationManager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        notificationManager.cancel(notifyId)
    }

    @SuppressLint("ScheduleExactAlarm")
    fun scheduleNotification(type: String, time: Long) {
        val intent = Intent(applicationContext, Notifier::class.java)

        // Example: type "I" puts body notify_mark_out and notifyId 1 in the intent, cancels any
        // shown notification 2, and yields 1 as the request code.
        val notifyId: Int = when (type) {
            "I" -> {
                intent.putExtra("body", getString(R.string.notify_mark_out))
                intent.putExtra("notifyId", 1)
                cancelNotification(2)
                1
            }
            "O" -> {
                intent.putExtra("body", getString(R.string.notify_mark_in))
                intent.putExtra("notifyId", 2)
                cancelNotification(1)
                2
            }
            else -> {
                // Any other type leads to request code 0 and an intent that carries no body or
                // notifyId extra.
                0
            }
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent.
        // FLAG_IMMUTABLE is mandatory for PendingIntents created on API 31 and later.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            notifyId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarm: AlarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // From API 31, exact alarms depend on the exact-alarm permission. When
        // canScheduleExactAlarms is false, no alarm is set and the caller is not told.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarm.canScheduleExactAlarms()) {
                // RTC_WAKEUP uses wall-clock time and wakes the device; setExactAndAllowWhileIdle
                // also fires while the device is dozing.
                alarm.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
                )
            }
        } else {
            alarm.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        }
    }

    private fun verifyAlert(time: Long, type: String) {
        val date = Date(time)
        val dateFormat =
            android.text.format.DateFormat.getLongDateFormat(applicationContext)
        val timeFormat =
            android.text.format.DateFormat.getTimeFormat(applicationContext)
        val title = when (type) {
            "I" -> {
                "MarkOut Notification Scheduled"
            }
            "O" -> {
                "MarkIn Notification Scheduled"
            }
            else -> {
                ""
            }
        }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage("At: " + dateFormat.format(date) + " " + timeFormat.format(date))
            .setPositiveButton(
                "Okay"
            ) { _: DialogInterface?, _: Int -> }
            .show()
    }

    /**
     * The order of steps matters. The binding and header must exist before the observers and the
     * destination listener use them. navController can only be found after setContentView has
     * attached the nav host. onNewIntent is called last, once navigation is wired, so a shortcut
     * action on the launch intent is handled on a cold start too.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        mBinding = ActivityMsewaBinding.inflate(layoutInflater)
        // Builds the offline snackbar up front; it is not shown here.
        netBar = refreshBar(this, getString(R.string.connect_with_internet))

        // The update helper follows the activity lifecycle, and onResume is called once directly
        // so its first check runs during creation.
        inAppUpdate = InAppUpdate(this)
        lifecycle.addObserver(inAppUpdate)
        inAppUpdate.onResume(this)

        locationListener = this
        locationProvider = LocationProvider(this)

        // The drawer has a single header view at index 0; its binding holds the name and profile
        // image set later.
        headerBinding = NavHeaderMainBinding.bind(mBinding.navigateView.getHeaderView(0))



        // Connects the drawer to the toolbar icon; syncState matches the icon to the drawer's
        // current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this, mBinding.drawerLayout, mBinding.toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        mBinding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        mViewModel = ViewModelProvider(this)[MSewaViewModel::class.java]

        // The version check runs only for logged-in users; its result arrives in the update
        // observer below.
        if (mCache.hasUserLoggedIn()) {
            mViewModel.checkVersion()
        }

        mViewModel.doubleBackExit.observe(this) {
            if (it) {
                showToast(this, getString(R.string.click_back))
            }
        }

        mViewModel.session.observe(this) {
            if (it.response == 401) {
                triggerSessionOut()
            }
        }

        // The view model sends navigation commands here. Exit finishes the activity and removes
        // its task; the Navigate and NavigateHolder commands go to a destination, the second one
        // with a bundle.
        mViewModel.configuration.observe(this) {
            when (it) {
                Command.Exit -> finishAndRemoveTask()
                is Command.Navigate -> {
                    navController.navigate(it.fragmentId)
                }
                is Command.NavigateHolder -> {
                    navController.navigate(it.fragmentId, it.bundle)
                }
            }
        }

        // updateType "N" shows the snackbar and lets the user start the update. Any other type
        // calls checkUpdate(false) at once. Example: versionNumber 74 with updateType "F" calls
        // checkUpdate(false), while versionNumber 73 is only logged.
        mViewModel.update.observe(this) {
            // 73 is the version code of this build
            if (it.versionNumber > 73) {
                if (it.updateType == "N") {
                    showFlexibleUpdate()
                } else {
                    inAppUpdate.checkUpdate(false)
                }
            } else {
                Timber.tag("IN_APP_UPDATE").d(
                    "Version available was " + it.versionNumber
                )
            }
        }

        // The image arrives as a Base64 string and is decoded to bytes for Glide. An empty string
        // leaves the header image and its click handler as they were. Each tap builds a new
        // full-screen dialog that shows the same bytes.
        mViewModel.profileImage.observe(this) { result ->
            if (result.isNotEmpty()) {
                Glide.with(this).load(Base64.decode(result, Base64.DEFAULT))
                    .into(headerBinding.profileImage)
                headerBinding.profileImage.setOnClickListener {
                    val dialog = Dialog(this, R.style.Theme_ONE)
                    dialog.setContentView(R.layout.item_full_screen_image_viewer)
                    val img: ImageView = dialog.findViewById(R.id.imgFullScreenViewer)
                    val imgBack: TextView = dialog.findViewById(R.id.imgBack)
                    imgBack.setOnClickListener {
                        dialog.dismiss()
                    }
                    val options = RequestOptions()
                    Glide.with(this)
                        .setDefaultRequestOptions(options)
                        .load(Base64.decode(result, Base64.DEFAULT))
                        .into(img)
                    dialog.show()
                }
            }
        }

        // Runs once logoutMSewa confirms. It clears both caches and both Utility logins, returns
        // to login and shows a success toast. triggerSessionOut performs the same cleanup without
        // the toast.
        mViewModel.logout.observe(mActivity) {
            mCache.clearData(mActivity)
            grievanceCache.clear()
            Utility.logoutUser(mActivity)
            Utility.logoutDigi(mActivity)
            navController.navigate(R.id.nav_login)
            showToast(this, mActivity.resources.getString(R.string.sucessfully_logout))
        }

        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)
        mBinding.back.setOnClickListener { onBackUp() }
        navController = findNavController(R.id.nav_host_fragment_content_main)

        // Only nav_home is a top-level destination, so the toolbar's navigation handling treats
        // every other destination as a child screen.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home
            ), mBinding.drawerLayout
        )

        // A null tint keeps the menu icons' own colours. setNavigationItemSelectedListener
        // replaces the listener that setupWithNavController installed, so drawer taps go to
        // onNavigationItemSelected instead of navigating automatically. bringToFront keeps the
        // drawer above sibling views so it receives touches.
        mBinding.navigateView.apply {
            itemIconTintList = null
            setupWithNavController(navController)
            setNavigationItemSelectedListener(mActivity)
            bringToFront()
        }

        mBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Added after the binding, header and view model exist, because the listener uses all
        // three.
        navController.addOnDestinationChangedListener(listener)


        // Handles the two actions in actionFilter. On regaining connectivity it hides the offline
        // bar and re-navigates to the current destination so it reloads. On a location provider
        // change it toggles GPS only while MarkAttendanceFragment is showing. Losing connectivity
        // does nothing here.
        actionListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    ConnectivityManager.CONNECTIVITY_ACTION -> {
                        if (isInternetConnected(context)) {
                            if (netBar != null && netBar!!.isShown) {
                                netBar?.dismiss()
                            }
                            // The listed destinations are not reloaded when connectivity returns;
                            // every other destination is recreated by refreshFragment.
                            when (activeFragment) {
                                R.id.nav_register, R.id.navigate_login, R.id.nav_verification,
                                R.id.nav_support, R.id.nav_chrome, R.id.nav_apply_leave,
                                R.id.nav_edit_leave, R.id.grievance_home, R.id.grievance_appeal,
                                R.id.grievance_aadhaar, R.id.grievance_profile, R.id.grievance_init,
                                R.id.grievance_profile_update, R.id.nav_splash -> {
                                    // Dont refresh fragment
                                }
                                else -> {
                                    refreshFragment()
                                }
                            }
                        }
                    }
                    LocationManager.PROVIDERS_CHANGED_ACTION -> {
                        val fragment = getFragment()
                        if (fragment != null) {
                            if (fragment is MarkAttendanceFragment) {
                                refreshLocation()
                            }
                        }
                    }
                }
            }
        }
        // Because a broadcast permission is passed, only senders that hold that permission are
        // delivered to this receiver. actionListener must be assigned here because onDestroy
        // unregisters it unconditionally.
        registerReceiver(
            actionListener,
            IntentFilter(actionFilter),
            "android.permission.RECEIVE_BROADCAST",
            null
        )
        // The launch intent never reaches onNewIntent on its own, so it is passed in by hand to
        // handle shortcut actions on first start.
        onNewIntent(intent)
    }


    /**
     * FLAG_SECURE blocks screenshots and screen recording while the activity is resumed; onPause
     * clears it again. On API 33 and later the recents preview is disabled as well.
     */
    override fun onResume() {
        super.onResume()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            blockScreenshot()
        }
        if (netBar != null && netBar!!.isShown) {
            netBar?.dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun blockScreenshot() {
        // Available from API 33 only, hence the version check in onResume; the recents screen then
        // shows no snapshot of this activity.
        setRecentsScreenshotEnabled(false)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Ends only the grievance session: grievance data is cleared and the user returns home while
     * the main login stays.
     */
    fun triggerGrievanceSessionOut() {
        logoutPGRS()
        displayInfo(this, getString(R.string.pgrs_session_expired))
    }

    /**
     * Full logout used when the server answers 401. It clears both logins and both caches before
     * sending the user to login with an info message.
     */
    fun triggerSessionOut() {
        Utility.logoutUser(mActivity)
        Utility.logoutDigi(mActivity)
        mCache.clearData(mActivity)
        grievanceCache.clear()
        navController.navigate(R.id.nav_login)
        displayInfo(this, getString(R.string.app_session_out))
    }


    /**
     * Handles shortcut actions. Every action needs a logged-in user; otherwise login is shown. If
     * the target screen is already current, nothing happens. Otherwise the parent screen is pushed
     * first so it sits below the target on the back stack.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.action?.let {
            when (it) {
                "mark_attendance" -> {
                    if (mCache.hasUserLoggedIn()) {
                        isShortcut = true
                        if (activeFragment != R.id.nav_mark_attendance) {
                            // A new attendance shortcut clears the previously stored attendance
                            // image. The location permission screen then opens over the dashboard
                            // with action "ignore" in its arguments.
                            mCache.clearAttendanceImage()
                            navController.navigate(R.id.nav_emp_dashboard)
                            val bundle = Bundle()
                            bundle.putString("action", "ignore")
                            navController.navigate(R.id.location_permission_fragment, bundle)
                        }
                    } else {
                        navController.navigate(R.id.nav_login)
                    }
                }
                "apply_grievance" -> {
                    if (mCache.hasUserLoggedIn()) {
                        isShortcut = true
                        if (activeFragment != R.id.grievance_home) {
                            // Grievance data is cleared before entering navigate_pgrs; the check
                            // compares against grievance_home.
                            grievanceCache.clear()
                            navController.navigate(R.id.navigate_pgrs)
                        }
                    } else {
                        navController.navigate(R.id.nav_login)
                    }
                }
                "view_leave" -> {
                    if (mCache.hasUserLoggedIn()) {
                        isShortcut = true
                        if (activeFragment != R.id.nav_leave) {
                            navController.navigate(R.id.nav_emp_dashboard)
                            navController.navigate(R.id.nav_leave)
                        }
                    } else {
                        navController.navigate(R.id.nav_login)
                    }
                }
                "view_staff_leave" -> {
                    if (mCache.hasUserLoggedIn()) {
                        isShortcut = true
                        if (activeFragment != R.id.nav_staff_leaves) {
                            navController.navigate(R.id.nav_emp_dashboard)
                            navController.navigate(R.id.nav_staff_leaves)
                        }
                    } else {
                        navController.navigate(R.id.nav_login)
                    }
                }
            }
        }
    }

    /**
     * Opens the phone-number hint picker, passing the caller's request code. onActivityResult
     * routes that code to deliverMobile. If the picker cannot start, the exception is only printed
     * and the fragment gets no callback.
     */
    fun detectMobileNumber(requestCode: Int) {
        try {
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()

            val options = CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()

            val credentialsClient = Credentials.getClient(this, options)

            val intent = credentialsClient.getHintPickerIntent(hintRequest)
            startIntentSenderForResult(
                intent.intentSender,
                requestCode,
                null, 0, 0, 0, Bundle()
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the email hint picker with a cancel button and the account type limited to one
     * provider. The result returns under the caller's request code to deliverEmail. Only the start
     * of the picker is inside the try, so a failure while building the intent is not caught here.
     */
    fun detectEmail(requestCode: Int) {
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build()
            )
            .setEmailAddressIdentifierSupported(true)
            .setAccountTypes("https://accounts.google.com")
            .build()

        val options = CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()

        val credentialsClient = Credentials.getClient(this, options)

        val intent = credentialsClient.getHintPickerIntent(hintRequest)
        try {
            startIntentSenderForResult(
                intent.intentSender,
                requestCode, null,
                0,
                0,
                0
            )
        } catch (e: IntentSender.SendIntentException) {
            Timber.e("EmailPicker", "Could not start hint picker Intent", e)
        }
    }





    /**
     * Routes results by request code. Codes not matched below go to the in-app update helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // GPS resolution request
            RC_GPS_RESOLUTION -> {
                // The flag is cleared on every outcome so a new GPS resolution can be requested.
                // If the user declines, GPS is toggled again and a snackbar asks them to enable
                // it.
                LocationProvider.gpsResolutionUnderway = false
                if (RESULT_OK != resultCode) {
                    // user denied the GPS resolution
                    refreshLocation()
                    snackBar(this, "Please enable GPS.")
                } else {
                    Timber.tag("LocationProvider").d("GPS_RESOLUTION_RESOLVED")
                }
            }
            // phone number hint requests
            RC_DETECT_LOGIN_PHONE, RC_DETECT_FORGOT_PHONE, RC_DETECT_REGISTER_PHONE -> {
                // A cancel or failure other than 1002 delivers null so the fragment can react. A
                // success delivers only numbers that start with "+91", with those three characters
                // removed: "+911234567890" becomes "1234567890". Other numbers deliver nothing.
                if (RESULT_OK != resultCode) {
                    // 1002: no hint result to deliver
                    if (resultCode != 1002) {
                        deliverMobile(null)
                    }
                } else {
                    val credential: Credential? =
                        data?.getParcelableExtra(Credential.EXTRA_KEY)
                    credential?.id?.let { id ->
                        if (id.startsWith("+91")) {
                            deliverMobile(id.substring(3))
                        }

                    }
                }
            }
            // email hint requests
            RC_DETECT_REGISTER_EMAIL, RC_DETECT_UPDATE_EMAIL -> {
                // The same rules apply as for phone hints, except that the email id is passed on
                // unchanged.
                if (RESULT_OK != resultCode) {
                    if (resultCode != 1002) {
                        deliverEmail(null)
                    }
                } else {
                    val credential: Credential? =
                        data?.getParcelableExtra(Credential.EXTRA_KEY)
                    credential?.id?.let { email ->
                        deliverEmail(email)
                    }
                }
            }
            else -> {
                inAppUpdate.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Delivering valid phone number to the fragment for usage
     *
     * */
    private fun deliverMobile(data: String?) {
        // Only LoginFragment and RegisterFragment receive the number; any other fragment on screen
        // gets nothing.
        when (val fragment = getFragment()) {
            is LoginFragment -> {
                fragment.onPhoneAvailable(data)
            }
            is RegisterFragment -> {
                fragment.onPhoneAvailable(data)
            }
        }
    }

    /**
     * Delivering valid email to the fragment for usage
     *
     * */
    private fun deliverEmail(data: String?) {
        // Only UpdateEmailFragment receives the address; any other fragment on screen gets
        // nothing.
        when (val fragment = getFragment()) {
            is RegisterFragment -> {
            }
            is UpdateEmailFragment -> {
                fragment.onEmailAvailable(data)
            }
        }
    }


    /**
     * Navigates to the current destination id again, so the screen is rebuilt through the nav
     * graph.
     */
    fun refreshFragment() {
        navController.navigate(activeFragment)
    }

    /**
     * Also rechecks connectivity on every title change: while offline, a new offline bar is
     * created and shown; while online, a visible one is dismissed. The isInitialized guard turns
     * calls made before onCreate inflated the binding into no-ops.
     */
    fun setPageTitle(text: String) {
        if (this::mBinding.isInitialized) {
            mBinding.pageTitle.text = text
            if (!isInternetConnected(this)) {
                netBar = refreshBar(this, getString(R.string.connect_with_internet)).apply { show() }
            } else {
                if (netBar != null && netBar!!.isShown) {
                    netBar!!.dismiss()
                }
            }
        }
    }

    /**
     * Sets the label of the back control; the destination listener clears it on each change.
     */
    private fun setBackText(text: String) {
        if (this::mBinding.isInitialized) {
            mBinding.back.text = text
        }
    }

    /**
     * For fragments that hide the toolbar or lock the drawer. lockMode is passed straight to
     * DrawerLayout.setDrawerLockMode.
     */
    fun showTitle(toolbarState: Boolean, lockMode: Int) {
        mBinding.apply {
            toolbar.visibility = if (toolbarState) View.VISIBLE else View.GONE
            drawerLayout.setDrawerLockMode(lockMode)
        }
    }

    /**
     * Chooses a fixed parent for each destination instead of popping the back stack, so every move
     * pushes a new entry. For example, nav_apply_leave goes to nav_leave and nav_emp_attendance
     * goes to nav_staff_attendance. Unlisted destinations go home. The toolbar back control and
     * onBackPressed both call this.
     */
    private fun onBackUp() {
        when (activeFragment) {
            R.id.grievance_aadhaar, R.id.czn_notification -> {
                navController.navigate(R.id.nav_home)
            }
            R.id.nav_nearby, R.id.nav_psiec, R.id.nav_scheme -> {
                navController.navigate(R.id.nav_home)
            }
            R.id.nav_emp_notify -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_mark_attendance -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            // The permission screens handle back themselves, through the fragment currently shown.
            R.id.camera_permission_fragment, R.id.location_permission_fragment -> {
                when (val fragment = getFragment()) {
                    is LocationPermissionFragment -> {
                        fragment.onBackPressed()
                    }
                    is CameraPermissionFragment -> {
                        fragment.onBackPressed()
                    }
                }
            }
            R.id.camera_preview_fragment -> {
                navController.navigate(R.id.nav_mark_attendance)
            }
            R.id.nav_register -> {
                navController.navigate(R.id.nav_login)
            }
            R.id.nav_verification -> {
                navController.navigate(R.id.nav_login)
            }
            R.id.nav_support -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_staff_attendance -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_view_attendance -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_leave -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_apply_leave -> {
                navController.navigate(R.id.nav_leave)
            }
            R.id.nav_edit_leave -> {
                navController.navigate(R.id.nav_leave)
            }
            R.id.nav_staff_leaves -> {
                navController.navigate(R.id.nav_emp_dashboard)
            }
            R.id.nav_emp_attendance -> {
                navController.navigate(R.id.nav_staff_attendance)
            }
            // Leaving the grievance home also clears grievance data, through logoutPGRS.
            R.id.grievance_home -> {
                logoutPGRS()
            }
            R.id.grievance_init -> {
                navController.navigate(R.id.nav_home)
            }
            R.id.grievance_apply -> {
                navController.navigate(R.id.grievance_home)
            }
            R.id.grievance_profile -> {
                navController.navigate(R.id.nav_home)
            }
            R.id.grievance_profile_update -> {
                navController.navigate(R.id.grievance_init)
            }
            R.id.grievance_appeal -> {
                navController.navigate(R.id.grievance_home)
            }
            R.id.grievance_history_detail -> {
                navController.navigate(R.id.grievance_home)
            }
            // Leaving nav_chrome needs confirmation; only the callback passed to showAlert
            // navigates home.
            R.id.nav_chrome -> {
                showAlert(this, getString(R.string.exit_desc), { dialog, _ ->
                    dialog.dismiss()
                    navController.navigate(R.id.nav_home)
                })
            }
            R.id.nav_verify_email -> {
                navController.navigate(R.id.nav_update_email)
            }
            R.id.nav_update_email -> {
                navController.navigate(R.id.nav_home)
            }
            else -> {
                navController.navigate(R.id.nav_home)
            }
        }

    }

    /**
     * An open drawer is closed first. The listed destinations use onBackUp, splash ignores back,
     * and navigate_login closes the activity. Everything else, including nav_home and destinations
     * with no entry here such as nav_mark_attendance, is passed to the view model with the current
     * id.
     */
    override fun onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            when (activeFragment) {
                R.id.camera_permission_fragment,
                R.id.nav_verification, R.id.grievance_appeal,
                R.id.grievance_apply, R.id.location_permission_fragment, R.id.camera_preview_fragment,
                R.id.nav_register, R.id.czn_notification, R.id.nav_scheme, R.id.nav_nearby,
                R.id.nav_apply_leave, R.id.nav_edit_leave,
                R.id.nav_chrome, R.id.nav_staff_leaves, R.id.nav_verify_email,
                R.id.nav_emp_notify, R.id.nav_session_fragment, R.id.nav_staff_attendance,
                R.id.nav_emp_attendance, R.id.grievance_init, R.id.grievance_profile, R.id.nav_update_email,
                R.id.grievance_home, R.id.grievance_profile_update, R.id.grievance_history_detail,
                R.id.grievance_aadhaar, R.id.nav_psiec -> {
                    onBackUp()
                }
                R.id.nav_splash -> {
                }
                R.id.navigate_login -> {
                    finish()
                }
                else -> {
                    mViewModel.onBackPressed(activeFragment)
                }
            }
        }
    }


    /**
     * Temporary files in cacheDir are deleted only on a real finish, not when the activity is
     * recreated for a configuration change. The location references are dropped so later
     * refreshLocation calls do nothing. The receiver registered in onCreate is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        navController.removeOnDestinationChangedListener(listener)
        if (!isChangingConfigurations) {
            deleteTempFiles(cacheDir)
        }
        locationListener = null
        locationProvider = null
        //Unregister Broadcast Receiver
        unregisterReceiver(actionListener)
    }

    private lateinit var actionListener: BroadcastReceiver
    /**
     * Built when the activity is constructed; onCreate registers a copy. It holds exactly the two
     * actions the receiver's when handles.
     */
    private var actionFilter: IntentFilter = IntentFilter().apply {
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
    }

    /**
     * Returns the nav host's first child fragment, which is the screen currently shown. It returns
     * null when the nav host is not found.
     */
    private fun getFragment(): Fragment? {
        var fragment: Fragment? = null
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
        if (navHostFragment != null) {
            val childfragments =
                navHostFragment.childFragmentManager.fragments
            fragment = childfragments[0]
        }
        return fragment
    }

    /**
     * Returns null once the listener is cleared in onDestroy; otherwise it asks the provider to
     * toggle GPS.
     */
    fun refreshLocation(): Unit? = locationListener?.let { listener ->
        locationProvider?.toggleGps(listener)
    }

    /**
     * LocationListener callback; a false flag does nothing. Without fine location permission, it
     * requests the permission. With it, MarkAttendanceFragment first receives null to clear its
     * shown location, then location updates start and later fixes arrive through deliverLocation.
     */
    override fun fetchLocation(flag: Boolean) {
        if (flag) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermission(this)
            } else {
                val fragment = getFragment()
                if (fragment != null) {
                    if (fragment is MarkAttendanceFragment) {
                        fragment.updateLocation(null)
                    }
                }
                locationListener?.let { listener ->
                    locationProvider?.startLocationUpdates(listener)
                }
            }
        }
    }

    /**
     * Location fixes, or null, reach only MarkAttendanceFragment; any other screen ignores them.
     */
    override fun deliverLocation(data: Location?) {
        val fragment = getFragment()
        if (fragment != null) {
            if (fragment is MarkAttendanceFragment) {
                fragment.updateLocation(data)
            }
        }
    }

    /**
     * Logout first asks for confirmation and then calls logoutMSewa; its result comes back through
     * the logout observer. Navigation items skip navigating when already on the target, which
     * avoids a duplicate back stack entry. Every tap closes the drawer, and returning true marks
     * the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout -> {
                confirmUserAction(
                    mActivity,
                    resources.getString(R.string.are_you_sure_logout),
                    mViewModel::logoutMSewa
                )
            }
            R.id.share -> {
                shareApp(this)
            }
            R.id.redirect_about -> {
                if (activeFragment != R.id.nav_about) {
                    navController.navigate(R.id.nav_about)
                }
            }
            R.id.redirect_profile -> {
                if (activeFragment != R.id.nav_session_fragment) {
                    navController.navigate(R.id.nav_session_fragment)
                }
            }
            R.id.redirect_digi_locker -> {
                // A saved TorvoLin device token opens the TorvoLin activity directly. A
                // missing or empty token shows the in-app TorvoLin screen instead.
                if (!TextUtils.isEmpty(
                        PreferenceConnector.readString(
                            "digi_device_token",
                            "",
                            this
                        )
                    )
                ) {
                    startActivity(
                        Intent(this, TorvoLinHomeActivity::class.java)
                    )
                } else {
                    navController.navigate(R.id.nav_digi_locker)
                }
            }
            R.id.redirect_home -> {
                if (activeFragment != R.id.nav_home) {
                    navController.navigate(R.id.nav_home)
                }
            }
        }
        mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Clears only the grievance cache and returns home; used by grievance back handling and
     * grievance session expiry.
     */
    private fun logoutPGRS() {
        grievanceCache.clear()
        navController.navigate(R.id.nav_home)
    }

    /**
     * Shows an indefinite snackbar on the drawer layout. Its action calls checkUpdate(true),
     * whereas the update observer calls checkUpdate(false) directly for other update types.
     */
    private fun showFlexibleUpdate() {
        Timber.d(
            "IN_APP_UPDATE",
            "Flexible update"
        )
        val snackbar = Snackbar.make(
            mActivity.findViewById<View>(R.id.drawer_layout),
            R.string.new_version_update_txt,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.update)) { inAppUpdate.checkUpdate(true) }
        snackbar.setActionTextColor(Color.WHITE)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                snackbar.context,
                R.color.black
            )
        )
        snackbar.show()
    }
}
