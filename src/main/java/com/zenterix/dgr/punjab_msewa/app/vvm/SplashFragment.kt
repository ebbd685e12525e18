/*
 * Splash screen that copies two manifest metadata values into AppCache, then runs an emulator
 * check, a root check and an ADB-enabled check. Only when all three pass does it wait 3000 ms and
 * route the user: home if logged in, login if a locale is saved, otherwise a non-cancelable bottom
 * sheet for choosing English or Punjabi. That choice goes to MSewaActivity.setLocale with login as
 * the destination. Separately, if a locale is stored, the fragment's resources are switched to it
 * at once. binding and mActivity live only between onCreateView and onDestroyView.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.provider.EmulatorDetector
import com.zenterix.dgr.punjab_msewa.core.extensions.displayWarning
import com.zenterix.dgr.punjab_msewa.core.extensions.usbWarning
import com.zenterix.dgr.punjab_msewa.databinding.FragmentSplashBinding
import com.scottyab.rootbeer.RootBeer

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    /**
     * Non-null from onCreateView until onDestroyView, where it is cleared so the destroyed view
     * hierarchy is not retained.
     */
    private var binding: FragmentSplashBinding? = null
    /**
     * The delayed callback and the dialog listeners reach the activity only through this field, so
     * once onDestroyView clears it they do nothing.
     */
    private var mActivity: MSewaActivity? = null
    /**
     * Hilt injects this when the fragment attaches, so it is ready by onCreateView.
     */
    @Inject lateinit var mCache: AppCache

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title stays hidden even when the user comes back to this
        // screen.
        mActivity?.showTitle(false, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing this turns a still-pending 3000 ms callback into a no-op if the view is
        // destroyed first.
        mActivity = null
    }

    @SuppressLint("HardwareIds")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSplashBinding.inflate(layoutInflater)

        Timber.tag("fcm_token").d(mCache.deviceToken)

        // Throws ClassCastException if any other activity hosts this fragment.
        mActivity = requireActivity() as MSewaActivity

        // GET_META_DATA is needed for ai.metaData to be filled in; without it metaData is null.
        val ai = requireContext().packageManager
            .getApplicationInfo(requireContext().packageName, PackageManager.GET_META_DATA)

        // The string template turns a missing entry into the text "null", so the cache always gets
        // a non-null string.
        mCache.save("Key", "${ai.metaData["SSO_PROD_KEY"]}")
        mCache.save("IV", "${ai.metaData["SSO_PROD_IV"]}")

        // The checks run in order (emulator, root, ADB), and the first hit shows a warning instead
        // of navigating.
        when (EmulatorDetector.isRunningOnEmulator()) {
            true -> {
                mActivity?.let {
                    displayWarning(it, getString(R.string.security_violation), getString(R.string.root_device))
                }
            }

            false -> {
                val rootBeer = RootBeer(context)

                if (rootBeer.isRooted) {
                    //we found indication of root
                    mActivity?.let {
                        displayWarning(it, getString(R.string.security_violation),getString(R.string.root_device))
                    }
                } else {
                    // Reads ADB_ENABLED with a default of 0; only an exact value of 1 triggers the
                    // USB warning.
                    if (Settings.Secure.getInt(
                            context?.contentResolver,
                            Settings.Global.ADB_ENABLED,
                            0
                        ) == 1) {
                        mActivity?.let {
                            usbWarning(it, getString(R.string.security_violation),getString(R.string.usb_enabled), "https://esewa.almerel.gov.in/m-sewa/information")
                        }
                    } else {
                        // Handler() binds to the looper of the current main thread, so navigation
                        // and the dialog run on the UI thread after 3000 ms.
                        Handler().postDelayed({
                            mActivity?.let {
                                // When the activity was opened through a shortcut, the splash does
                                // no navigation at all.
                                if (!it.isShortcut) {
                                    // Priority order: a logged-in user goes home, a saved locale
                                    // goes to login, and otherwise the language picker is shown.
                                    if (it.mCache.hasUserLoggedIn()) {
                                        it.navController.navigate(R.id.nav_home)
                                    } else if (it.mCache.hasLocale()) {
                                        it.navController.navigate(R.id.nav_login)
                                    } else {
                                        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
                                        // Not cancelable, so the user must pick a language to
                                        // leave the splash.
                                        dialog.setCancelable(false)
                                        dialog.setContentView(R.layout.fragment_change_language)
                                        val txtPunjabi: AppCompatButton? = dialog.findViewById(R.id.txt_punjabi)
                                        val txtEnglish: AppCompatButton? = dialog.findViewById(R.id.txt_english)

                                        // Highlights the currently cached language; any value
                                        // other than "en" or "pa" leaves both buttons in their
                                        // layout styling.
                                        when(it.mCache.language) {
                                            "en" -> {
                                                txtEnglish?.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                                                txtEnglish?.setTextColor(txtEnglish.resources.getColor(R.color.white))
                                                txtPunjabi?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                                                txtPunjabi?.setTextColor(txtPunjabi.resources.getColor(R.color.primary))
                                            }
                                            "pa" -> {
                                                txtEnglish?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                                                txtEnglish?.setTextColor(txtEnglish.resources.getColor(R.color.primary))
                                                txtPunjabi?.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                                                txtPunjabi?.setTextColor(txtPunjabi.resources.getColor(R.color.white))
                                            }
                                        }
                                        // The dialog is dismissed before the button is restyled
                                        // and setLocale is called with nav_login as the target.
                                        txtEnglish?.setOnClickListener {
                                            dialog.dismiss()
                                            txtEnglish.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                                            txtEnglish.setTextColor(txtEnglish.resources.getColor(R.color.white))
                                            txtPunjabi?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                                            txtPunjabi?.setTextColor(txtPunjabi.resources.getColor(R.color.primary))
                                            mActivity?.setLocale("en", R.id.nav_login)
                                        }

                                        txtPunjabi?.setOnClickListener {
                                            dialog.dismiss()
                                            txtEnglish?.setBackgroundResource(R.drawable.rectangle_bg_blue_50_radius_36)
                                            txtEnglish?.setTextColor(txtEnglish.resources.getColor(R.color.primary))
                                            txtPunjabi.setBackgroundResource(R.drawable.bg_rect_primary_radius_58)
                                            txtPunjabi.setTextColor(txtPunjabi.resources.getColor(R.color.white))
                                            mActivity?.setLocale("pa", R.id.nav_login)
                                        }
                                        dialog.show()
                                    }
                                }
                            }
                        }, 3000)
                    }
                }
            }
        }

        // This runs immediately, before the delayed navigation, and does not depend on the checks
        // above.
        if (mCache.hasLocale()) {
            var locale: Locale? = null
            // LocaleList needs API 24; on older versions locale stays null and the fallback below
            // applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = Resources.getSystem().configuration.locales
                if (!localeList.isEmpty) {
                    for (i in 0 until localeList.size()) {
                        // Picks the first system locale whose language contains the cached code
                        // and keeps its country; for example, cached "en" with system list [hi-IN,
                        // en-IN] gives en-IN.
                        if (localeList[i].language.contains(mCache.language)) {
                            locale = localeList[i]
                            break
                        }
                    }
                }
            }

            // The fallback locale has only a language and no country, for example Locale("pa").
            if (locale == null) locale = Locale(mCache.language)

            val resources = resources
            val dm = resources.displayMetrics
            val conf = resources.configuration
            conf.locale = locale
            // Updates this fragment's Resources in place, so strings loaded from them afterwards
            // use the chosen locale.
            resources.updateConfiguration(conf, dm)
        }
        // Assigned earlier in this method, so it is not null here.
        return binding!!.root
    }
}
