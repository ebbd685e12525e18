/*
 * Shows the employee's leave list with a summary of availed versus total leave, and lets the user
 * open the apply and edit screens or delete a leave. onViewCreated binds the view, asks
 * ViewLeaveViewModel to load leaves for cache.empId, and observes three LiveData streams: data,
 * which carries a LeaveViewResponse, ErrorResponse or AnyResponse; progressMain, for the
 * full-screen spinner; and progressItem, for per-row spinners in ViewLeaveAdapter. The adapter
 * calls back into this fragment through ViewLeaveItemListener for edit and delete. Failed deletes
 * and any AnyResponse trigger a reload. onDestroyView drops the view-bound references.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.ViewLeaveAdapter
import com.zenterix.dgr.punjab_msewa.app.data.listener.ViewLeaveItemListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveDeleteBody
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveView
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveViewResponse
import com.zenterix.dgr.punjab_msewa.core.extensions.convertTime
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.displayInfo
import com.zenterix.dgr.punjab_msewa.core.extensions.redirect
import com.zenterix.dgr.punjab_msewa.core.utils.showAlert
import com.zenterix.dgr.punjab_msewa.databinding.AttFmLeaveViewBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewLeaveFragment : Hilt_ViewLeaveFragment(R.layout.att_fm_leave_view),
    ViewLeaveItemListener {

    @Inject
    lateinit var cache: AppCache
    private lateinit var viewModel: ViewLeaveViewModel
    /**
     * Holds this fragment and is set in onViewCreated before any adapter is built, because each
     * new ViewLeaveAdapter receives it.
     */
    private lateinit var viewLeaveItemListener: ViewLeaveItemListener
    private var viewLeaveAdapter: ViewLeaveAdapter? = null
    private var binding: AttFmLeaveViewBinding? = null
    private var mActivity: MSewaActivity? = null


    /**
     * Binding, adapter and activity are nulled here, so every later use goes through safe calls
     * and does nothing once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mActivity = null
        viewLeaveAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AttFmLeaveViewBinding.bind(view)
        // The cast throws if the host activity is not an MSewaActivity.
        mActivity = activity as MSewaActivity

        // Tapping the message view retries the load, which lets users recover after an empty or
        // error result.
        binding?.message?.setOnClickListener {
            viewModel.viewLeaves(cache.empId)
        }

        // Cached apply-leave photo and fields are cleared before navigating, so the apply screen
        // opens without values from an earlier form.
        binding?.fab?.setOnClickListener {
            cache.clearLeavePhoto()
            cache.clearLeaveFields()
            mActivity?.navController?.navigate(R.id.nav_apply_leave)
        }


        // Hide the FAB while the list scrolls and show it again once scrolling stops
        binding?.apply {
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Because && binds tighter than ||, this reads dy > 0 || (dy < 0 &&
                    // fab.isShown), so the FAB is hidden on any downward scroll and on an upward
                    // scroll only while it is visible.
                    if (dy > 0 || dy < 0 && fab.isShown)
                        fab.hide()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        fab.show()
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }

        viewLeaveItemListener = this

        // The ViewModel is scoped to the fragment, but a load is still requested on every
        // onViewCreated.
        viewModel = ViewModelProvider(this)[ViewLeaveViewModel::class.java]
        viewModel.viewLeaves(cache.empId)

        viewModel.data.observe(viewLifecycleOwner) { data ->

            when (data) {
                is LeaveViewResponse -> {
                    binding?.totalLeave?.text = "${data.totalCount} Total Leaves"
                    binding?.availed?.text = "${data.availed} Availed"
                    binding?.leaveOverview?.visibility = View.VISIBLE
                    try {
                        binding?.progressLeaveCount?.progress =
                            data.availed.toDouble().toInt()
                    } catch (e: java.lang.Exception) {

                    }
                    try {
                        binding?.progressLeaveCount?.max =
                            data.totalCount.toDouble().toInt()
                    } catch (e: java.lang.Exception) {
                        // Fall back to a default yearly total when the count can't be parsed
                        binding?.progressLeaveCount?.max = 12
                    }
                    val list = data.data
                    // A null list and an empty list are handled the same way: the server message
                    // is shown in place of the list.
                    if (list == null) {
                        binding?.message?.text = data.sysMessage
                        binding?.message?.visibility = View.VISIBLE
                    } else if (list.isEmpty()) {
                        binding?.message?.text = data.sysMessage
                        binding?.message?.visibility = View.VISIBLE
                    } else {
                        // Each successful load builds a new layout manager and adapter, replacing
                        // the previous ones.
                        binding?.list?.visibility = View.VISIBLE
                        binding?.list?.layoutManager = LinearLayoutManager(requireContext())
                        viewLeaveAdapter =
                            ViewLeaveAdapter(requireContext(), list, viewLeaveItemListener)
                        binding?.list?.adapter = viewLeaveAdapter
                    }
                }
                is ErrorResponse -> {
                    // A 401 ends the session, and a 502 redirects to the dashboard with a
                    // server-issue message. Every other code is handled by the request body type
                    // below.
                    when (data.response) {
                        401 -> {
                            mActivity?.triggerSessionOut()
                        }
                        502 -> redirect(
                            this,
                            getString(R.string.app_server_issue, "502"),
                            R.id.nav_emp_dashboard
                        )
                        else -> {
                            val body = data.requestBody
                            // A LeaveDeleteBody means the failed call was a delete. The error is
                            // shown, the adapter's updateProgress is called with false, and the
                            // list is reloaded.
                            if (body is LeaveDeleteBody) {
                                data.sysMessage?.let { displayError(this, it) }
                                viewLeaveAdapter?.updateProgress(data.response, false)
                                viewModel.viewLeaves(cache.empId)
                            } else if (body is String) {
                                binding?.message?.text = data.sysMessage
                                binding?.message?.visibility = View.VISIBLE
                            } else {
                                binding?.message?.text = data.sysMessage
                                binding?.message?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                is AnyResponse -> {
                    // Shows the response message, if present, and reloads the list so it reflects
                    // the change.
                    data.sysMessage?.let { displayInfo(this, it) }
                    viewModel.viewLeaves(cache.empId)
                }
            }

        }

        // While loading, the message and the list are both hidden. When loading ends, they are
        // left as the data observer set them.
        viewModel.progressMain.observe(viewLifecycleOwner) {
            if (it) {
                binding?.message?.visibility = View.GONE
                binding?.list?.visibility = View.GONE
            }
            binding?.progressMain?.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The pair's second value goes to updateProgress's position argument and the first to its
        // flag, matching the updateProgress(index, false) call in onDeleteItem.
        viewModel.progressItem.observe(viewLifecycleOwner) {
            viewLeaveAdapter?.updateProgress(
                it.second, it.first
            )
        }

    }


    /**
     * Clears the cached edit-leave photo and fields, then passes the item's values under the
     * bundle keys the edit screen reads. The start time is passed through convertTime first.
     */
    override fun onEditItem(item: LeaveView) {
        cache.clearEditLeavePhoto()
        cache.clearEditLeaveFields()

        val bundle = bundleOf(
            "id" to item.rowId,
            "from_date" to item.leaveDateFrom,
            "to_date" to item.leaveDateTo,
            "start_time" to convertTime(item.timeFrom),
            "leave_type" to item.leaveType,
            "remarks" to item.remarks,
            "approvalLetter" to item.approvalLetter
        )
        mActivity?.navController?.navigate(R.id.nav_edit_leave, bundle)

    }

    /**
     * Asks for confirmation first. Confirming launches deleteLeave with the row id and the list
     * index, and the index is what later lets progressItem target that row. Cancelling calls
     * updateProgress(index, false) so the row stops showing progress.
     */
    override fun onDeleteItem(item: LeaveView, index: Int) {
        showAlert(this,
            getString(R.string.remove_leave),
            { dialog, _ ->
                lifecycleScope.launch {
                    viewModel.deleteLeave(
                        LeaveDeleteBody(
                            rowId = item.rowId
                        ), index
                    )
                }
                dialog.dismiss()
            },
            { dialog, _ ->
                lifecycleScope.launch {
                    viewLeaveAdapter?.updateProgress(index, false)
                }
                dialog.dismiss()
            })
    }
}
