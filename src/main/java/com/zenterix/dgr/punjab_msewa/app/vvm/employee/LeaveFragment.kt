/*
 * Hosts a two-tab leave screen that swaps the child fragment in fragment_pager between applying
 * for leave and viewing leave whenever a tab is selected.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.replace

import com.google.android.material.tabs.TabLayout
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.databinding.AttFmLeaveBinding

class LeaveFragment : Fragment(R.layout.att_fm_leave) {

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding: AttFmLeaveBinding = AttFmLeaveBinding.bind(view)
		// Tab 0 is selected as it is added, before the listener exists, so this selection does not
		// fire onTabSelected and this code places no child fragment here.
		binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Apply"), 0, true)
		binding.tabLayout.addTab(binding.tabLayout.newTab().setText("View"), 1)
		binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				val pos = tab.position
				if (pos == 0) {
					childFragmentManager.commit { replace<ApplyLeaveFragment>(R.id.fragment_pager) }
				} else if (pos == 1) {
					// The host must be MSewaActivity, or this cast throws. The bar is dismissed
					// only when switching to the View tab.
					val netBar = (activity as MSewaActivity).netBar
					if (netBar != null && netBar.isShown) netBar.dismiss()
					childFragmentManager.commit { replace<ViewLeaveFragment>(R.id.fragment_pager) }
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {}
			override fun onTabReselected(tab: TabLayout.Tab) {}
		})
	}
}
