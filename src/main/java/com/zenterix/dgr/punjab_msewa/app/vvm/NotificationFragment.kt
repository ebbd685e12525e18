/*
 * Shows the cached employee's notifications in a list, or a fixed no-notifications text when the
 * cache holds no employee. With an employee, onViewCreated creates the view model and observes its
 * data and loading streams, and onResume sends the request with the cached employee id, so the
 * list reloads on every return to the screen. A NotificationsResponse either fills the list or
 * shows the empty text; an ErrorResponse with a system message shows that message, and tapping it
 * sends the request again. The binding lives from the end of onViewCreated until onDestroyView
 * clears it.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.EmpNotificationAdapter
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.EmpNotificationBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.NotificationsResponse
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel
import com.zenterix.dgr.punjab_msewa.databinding.FragmentListBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_list) {

    private var mActivity: MSewaActivity? = null


    private var binding: FragmentListBinding? = null

    @Inject
    lateinit var mCache: AppCache


    /**
     * Assigned only in the hasEmployee branch of onViewCreated; onResume repeats that check before
     * using it.
     */
    private lateinit var viewModel: EmpNotificationsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as MSewaActivity
        val fragmentBinding = FragmentListBinding.bind(view)
        fragmentBinding.bgCover.setBackgroundColor(resources.getColor(R.color.blue_50))
        if (mCache.hasEmployee()) {
            viewModel = ViewModelProvider(this).get(EmpNotificationsViewModel::class.java)
            fragmentBinding.message.setOnClickListener {
                viewModel.getNotifications(
                    EmpNotificationBody(
                        empCode = mCache.getEmpId()
                    )
                )
            }
            viewModel.data.observe(viewLifecycleOwner) {
                when (it) {
                    is NotificationsResponse -> {
                        // Goes through the stored binding, so an update arriving after
                        // onDestroyView has cleared it is skipped.
                        binding?.let { binding ->
                            val list = binding.listView
                            // An empty result only shows the no-record text and leaves any earlier
                            // adapter in place.
                            if (it.data.isEmpty()) {
                                binding.noRecord.isVisible = true
                                binding.noRecord.text =
                                    getString(R.string.no_notifications)
                            } else {
                                // Each non-empty response sets a fresh layout manager and adapter,
                                // replacing the previous list rather than merging into it.
                                list.layoutManager = LinearLayoutManager(requireContext())
                                list.adapter = EmpNotificationAdapter(requireContext(), it.data)
                            }
                        }

                    }
                    is ErrorResponse -> {
                        // An error with no system message changes nothing on screen.
                        if (it.sysMessage != null) {
                            fragmentBinding.message.isVisible = true
                            fragmentBinding.message.text = it.sysMessage
                        }
                    }
                }
            }
            viewModel.loading.observe(viewLifecycleOwner) {
                fragmentBinding.progressBar.isVisible = it
                // Starting a load hides both the no-record text and the error message, so old text
                // from the last response does not stay beside the spinner.
                if (it) {
                    fragmentBinding.noRecord.isVisible = false
                    fragmentBinding.message.isVisible = false
                }
            }
        } else {
            // Without an employee no view model or observers exist, so only this static empty
            // state is shown.
            fragmentBinding.progressBar.isVisible = false
            fragmentBinding.noRecord.isVisible = true
            fragmentBinding.noRecord.text = getString(R.string.no_notifications)
        }
        this.binding = fragmentBinding

    }

    override fun onResume() {
        super.onResume()
        if (mCache.hasEmployee()) {
            viewModel.getNotifications(
                EmpNotificationBody(
                    empCode = mCache.getEmpId()
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view and activity references so they are not held past the view's lifetime.
        binding = null
        mActivity = null
    }
}
