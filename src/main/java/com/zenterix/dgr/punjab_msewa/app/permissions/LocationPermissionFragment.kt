/*
 * Gates two destinations behind the location permission: with no "action" argument it leads to a
 * web page titled for the DSD service, otherwise to the attendance screen. onViewCreated picks the
 * flow, shows its explanation text and requests the permission with that flow's request code.
 * onRequestPermissionsResult and onResume then navigate once the permission is held. A denial
 * reveals a button to this app's system settings page, and onResume picks up a grant made there.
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
import com.zenterix.dgr.punjab_msewa.core.extensions.LOCATION_PERMISSION
import com.zenterix.dgr.punjab_msewa.databinding.FragmentPermissionBinding

class LocationPermissionFragment : Fragment(R.layout.fragment_permission) {

    private val TAG = "LocationPermissionFragment"

    private var binding: FragmentPermissionBinding? = null
    private var mActivity: MSewaActivity? = null
    /**
     * Cleared in onViewCreated and set by the first navigate call, so a later onResume or
     * permission callback does not push the destination a second time.
     */
    private var navigated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity = activity as MSewaActivity
        binding = FragmentPermissionBinding.bind(view)
        navigated = false

        // Opens the system app-details screen so the user can grant the permission by hand; the
        // button stays hidden until a request is refused.
        binding?.actionYes?.setOnClickListener {
            val packageName = "com.zenterix.dgr.punjab_msewa"
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName")
            )
            startActivity(intent)
        }

        // Without an arguments bundle neither flow runs and nothing is requested; a null "action"
        // selects DSD, any string selects attendance.
        arguments?.let {
            if (it.getString("action") == null) {
                if (!hasPermissions(requireContext())) {
                    binding?.permissionText?.text = getString(R.string.txt_location_permission_dsd)
                    binding?.actionYes?.visibility = View.GONE
                    requestPermissions(LOCATION_PERMISSION, 10111)
                } else {
                    navigateToDSD()
                }

            } else {
                if (!hasPermissions(requireContext())) {
                    binding?.permissionText?.text = getString(R.string.txt_location_permission_att)
                    binding?.actionYes?.visibility = View.GONE
                    requestPermissions(LOCATION_PERMISSION, 10110)
                } else {
                    navigateToMarkAttendance()
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 10110) {
            // Only the first result is checked; an empty array, as when the request is
            // interrupted, counts as a denial and shows the settings button.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                navigateToMarkAttendance()
            } else {
                binding?.actionYes?.visibility = View.VISIBLE
            }
        }else if (requestCode == 10111) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                navigateToDSD()
            } else {
                binding?.actionYes?.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Handles returning from the settings screen after granting there.
        if (hasPermissions(requireContext())) {
            arguments?.let {
                if (it.getString("action") == null) {
                    navigateToDSD()
                } else {
                    navigateToMarkAttendance()
                }
            }

        }
    }

    /**
     * launchWhenStarted holds the navigation until the lifecycle is at least STARTED, since this
     * can run from onViewCreated.
     */
    private fun navigateToMarkAttendance() = lifecycleScope.launchWhenStarted {
        if (navigated) return@launchWhenStarted
        navigated = true
        binding?.actionYes?.visibility = View.GONE
        // Forwards the fragment's own arguments, "action" included, to the attendance destination.
        arguments?.getString("action")?.let {
            mActivity?.navController?.navigate(R.id.nav_mark_attendance, arguments)
        }
    }

    private fun navigateToDSD() = lifecycleScope.launchWhenStarted {
        if (navigated) return@launchWhenStarted
        navigated = true
        binding?.actionYes?.visibility = View.GONE
        val extras = Bundle()
        extras.putString("pageTitle", getString(R.string.dsd_service))
        extras.putString("webURLToLoad", "https://esewa.almerel.gov.in/")

        mActivity?.navController?.navigate(R.id.nav_chrome, extras)
    }

    fun onBackPressed() {
        arguments?.let {
            if (it.getString("action") == null) {
                mActivity?.navController?.navigate(R.id.nav_home)
            } else {
                mActivity?.navController?.navigate(R.id.nav_emp_dashboard)
            }
        }
    }

    companion object {
        /**
         * True only if every entry is granted; an empty list would count as granted.
         */
        fun hasPermissions(context: Context) = LOCATION_PERMISSION.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; the safe calls elsewhere then do nothing.
        binding = null
    }
}
