/*
 * Applies a saved language, starts Firebase services, marks every activity window secure and
 * caches the messaging device token. Hilt fills the cache, the token task and the Chucker
 * collector, and onCreate then uses them in a set order. The locale is applied first so later
 * resource lookups use it, then Firebase is started, then the window listener and the token fetch.
 * The token fetch retries on failure, swapping in a new token task each time.
 */
package com.zenterix.dgr.punjab_msewa.app

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 *  Application class
 */
@HiltAndroidApp
class MSewaApplication : Hilt_MSewaApplication() {

    //region injected variables
    @Inject
    lateinit var mCache: AppCache

    /**
     * Pending token lookup; fetchDeviceToken replaces it with a fresh FirebaseMessaging task after
     * a failure.
     */
    @Inject
    lateinit var deviceToken: Task<String>

    /**
     * Receives token errors so they show up in the Chucker log.
     */
    @Inject
    lateinit var chucker: ChuckerCollector
    //endregion

    companion object {
        /**
         * Stays null until onCreate runs, so getInstance returns null before then.
         */
        private var instance: MSewaApplication? = null

        @Synchronized
        fun getInstance() = instance
    }

    override fun onCreate() {
        // super.onCreate performs the Hilt injection, so the lateinit fields can only be read
        // after it.
        super.onCreate()
        // Resources are only overridden when a language was saved; otherwise the system locale
        // stays.
        if (mCache.hasLocale()) {
            setLocale(mCache.language)
        }
        instance = this

        // Initialized before the Crashlytics, Messaging and Analytics instances below are
        // requested.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        setupActivityListener()
        fetchDeviceToken()
    }

    /**
     * Setup activity listener that marks every created activity window as secure
     *
     */
    private fun setupActivityListener() {
        // The callback stays registered for the whole process; only onActivityCreated does any
        // work.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Passing FLAG_SECURE as both value and mask sets just that flag, blocking
                // screenshots of every activity.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
    }

    /**
     * Fetch device token
     *
     */
    private fun fetchDeviceToken() {
        deviceToken.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Saves the token under "device_token", then logs it back through the cache.
                mCache.save("device_token", deviceToken.result)
                Timber.tag(resources.getString(R.string.app_name))
                    .d(mCache.deviceToken)
            } else {
                // A failed task without an exception is ignored and not retried.
                if (task.exception != null) {
                    chucker.onError(
                        "Device Token Error",
                        task.exception!!
                    )
                    Timber.tag(resources.getString(R.string.app_name))
                        .e("Device Token Error")
                    // Retries only while no token is cached; every further failure starts another
                    // attempt with a new task and listener.
                    if (mCache.deviceToken.isEmpty()) {
                        deviceToken = FirebaseMessaging.getInstance().token
                        fetchDeviceToken()
                    }
                }
            }
        }
    }

    /**
     * Set locale
     *
     * @param lang language code to apply
     */
    private fun setLocale(lang: String?) {
        // Prefers a matching system locale to keep its region, e.g. lang "pa" with system list
        // [en-US, pa-IN] gives pa-IN.
        var fLocal: Locale? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = Resources.getSystem().configuration.locales
            if (!locales.isEmpty) {
                for (index in 0 until locales.size()) {
                    // lang!! throws when lang is null; contains is a substring test and the first
                    // listed match wins.
                    if (locales[index].language.contains(lang!!)) {
                        fLocal = locales[index]
                        break
                    }
                }
            }
        }
        // Below API 24 or with no match, uses a bare Locale from lang with no country.
        fLocal = fLocal ?: Locale(lang)
        val res: Resources = resources
        val metrics: DisplayMetrics = res.getDisplayMetrics()
        val conf: Configuration = res.getConfiguration()
        // Updates the application Resources in place, so later lookups through it use fLocal.
        conf.locale = fLocal
        res.updateConfiguration(conf, metrics)
    }

}
