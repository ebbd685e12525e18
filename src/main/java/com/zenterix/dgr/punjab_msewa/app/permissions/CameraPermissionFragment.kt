/*
 * Gates camera screens behind the camera permission and picks the text and destination from the
 * "action" argument. onViewCreated either asks for the permission and hides the settings button,
 * or navigates at once. onRequestPermissionsResult and onResume lead to the same two navigation
 * helpers. Those helpers share the navigated flag, so each view navigates at most once. A "dsd"
 * action opens a web page, "add-face" navigates nowhere, and any other value goes to the camera
 * preview with the same arguments; after a denial the button reappears and opens the app's system
 * settings page.
 */
package com.zenterix.dgr.punjab_msewa.app.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.core.extensions.CAMERA_PERMISSION
import com.zenterix.dgr.punjab_msewa.databinding.FragmentPermissionBinding

class CameraPermissionFragment : Fragment(R.layout.fragment_permission) {

    /**
     * Holds a value only between onViewCreated and onDestroyView, so every later use goes through
     * a null-safe call.
     */
    private var binding: FragmentPermissionBinding? = null
    private var mActivity: MSewaActivity? = null
    /**
     * When the permission is already granted, both onViewCreated and onResume call a navigation
     * helper, and this flag stops the second call; onDestroyView resets it so a recreated view can
     * navigate again.
     */
    private var navigated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPermissionBinding.bind(view)
        // This cast throws if the host activity is not an MSewaActivity.
        mActivity = activity as MSewaActivity
        binding?.apply {
            actionYes.setOnClickListener {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.zenterix.dgr.punjab_msewa")
                    )
                )
            }
            // Without an "action" argument this block is skipped, so no text is set and no
            // permission is requested.
            arguments?.getString("action")?.let { action ->
                permissionText.text = when (action) {
                    "dsd" -> getString(R.string.txt_camera_permission_dsd)
                    "add-face" -> getString(R.string.txt_camera_permission_fr)
                    else -> getString(R.string.txt_camera_permission_att)
                }

                if (hasPermissions(requireContext()).not()) {
                    actionYes.visibility = View.GONE
                    // The request code records which destination to take once the result arrives:
                    // 10101 for "dsd", 10100 for everything else.
                    when (action) {
                        "dsd" -> requestPermissions(CAMERA_PERMISSION, 10101)
                        else -> requestPermissions(CAMERA_PERMISSION, 10100)
                    }
                } else {
                    when (action) {
                        "dsd" -> navigateToDSD()
                        else -> navigateFurther()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        navigated = false
        mActivity = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10100 -> {
                // An empty grantResults array counts as a denial, and only the first permission's
                // result is checked.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    navigateFurther()
                } else {
                    binding?.actionYes?.visibility = View.VISIBLE
                }
            }
            10101 -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    navigateToDSD()
                } else {
                    binding?.actionYes?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from the settings screen after granting the permission there. With no
        // "action" argument this still calls navigateFurther, which sets the flag but navigates
        // nowhere.
        if (hasPermissions(requireContext())) {
            arguments?.let { args ->
                if (args.getString("action") == "dsd") {
                    navigateToDSD()
                } else {
                    navigateFurther()
                }
            }
        }
    }

    private fun navigateFurther() {
        if (navigated) return
        navigated = true
        // launchWhenStarted holds the block until the fragment is at least STARTED, so a result
        // that arrives earlier does not navigate too soon.
        lifecycleScope.launchWhenStarted {
            binding?.actionYes?.visibility = View.GONE
            arguments?.getString("action")?.let { action ->
                if (action != "add-face") {
                    mActivity?.navController?.navigate(R.id.camera_preview_fragment, arguments)
                }
            }
        }
    }

    private fun navigateToDSD() {
        if (navigated) return
        navigated = true
        lifecycleScope.launchWhenStarted {
            binding?.actionYes?.visibility = View.GONE
            val bundle = Bundle().apply {
                putString("pageTitle", getString(R.string.dsd_service))
                putString("webURLToLoad", "https://esewa.almerel.gov.in/")
            }
            mActivity?.navController?.navigate(R.id.nav_chrome, bundle)
        }
    }

    /**
     * A "dsd" action goes to home and any other action goes to attendance marking; without an
     * "action" argument nothing happens.
     */
    fun onBackPressed() {
        arguments?.getString("action")?.let { action ->
            when (action) {
                "dsd" -> {
                    mActivity?.navController?.navigate(R.id.nav_home)
                }
                else -> {
                    mActivity?.navController?.navigate(R.id.nav_mark_attendance)
                }
            }
        }
    }

    companion object {
        // True only when every camera permission has been granted
        fun hasPermissions(context: Context) = CAMERA_PERMISSION.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
