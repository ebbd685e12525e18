/*
 * Shows a manager the leave requests their staff have applied for, and lets them approve or reject
 * each one, open its approval letter full screen, and check an employee's remaining leave in a
 * bottom sheet. On view creation the fragment requests the list and watches one shared data
 * stream. A list response rebuilds the adapter. An error response is routed by its string tag to a
 * row's action spinner, a row's count spinner, or the on-screen message. A generic response with
 * code 1 reloads the list. Adapter callbacks arrive through the listener methods, and leave counts
 * are awaited directly in a coroutine instead of through the stream.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import com.zenterix.dgr.punjab_msewa.app.data.adapter.StaffLeaveAdapter
import com.zenterix.dgr.punjab_msewa.app.data.listener.StaffLeaveListener
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.EmpLeaveCountReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveData
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveReqBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveCount
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveCountResBody
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffEmployeeReqBody
import com.zenterix.dgr.punjab_msewa.core.extensions.displayError
import com.zenterix.dgr.punjab_msewa.core.extensions.retrySnack
import com.zenterix.dgr.punjab_msewa.core.utils.showToast
import com.zenterix.dgr.punjab_msewa.core.utils.snackBar
import com.zenterix.dgr.punjab_msewa.databinding.FragmentListBinding
import dagger.hilt.android.AndroidEntryPoint
import `in`.gov.almerel.dgrpg.core.api.AnyResponse
import `in`.gov.almerel.dgrpg.core.api.ErrorResponse
import `in`.gov.almerel.dgrpg.core.api.GenericResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StaffLeaveFragment :
    Hilt_StaffLeaveFragment(R.layout.fragment_list),
    StaffLeaveListener {
    private lateinit var viewModel: StaffLeaveViewModel
    private lateinit var leaveItemListener: StaffLeaveListener
    private var leaveAdapter: StaffLeaveAdapter? = null
    /**
     * Holds the same list instance that was handed to the current adapter; it is cleared before a
     * reload.
     */
    private var leaveListing: MutableList<LeaveApproveData>? = null
    /**
     * One bottom sheet is reused for every leave-count display, and its content view is set again
     * on each use.
     */
    private var leaveCountDialog: Dialog? = null
    private var mActivity: MSewaActivity? = null

    // Click cooldown to ignore double clicks
    private var systemTime: Long = System.currentTimeMillis()

    @Inject
    lateinit var cache: AppCache
    private var binding: FragmentListBinding? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding = FragmentListBinding.bind(view)
            // The host must be an MSewaActivity; any other host throws here, and the exception
            // lands in the catch below, so the rest of setup is skipped.
            mActivity = activity as MSewaActivity
            leaveCountDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
            // The adapter is given the fragment itself as its callback target.
            leaveItemListener = this
            viewModel = ViewModelProvider(this)[StaffLeaveViewModel::class.java].apply {
                // The first load is requested before the observers are attached; observe still
                // delivers the latest value once it registers.
                appliedLeaves(StaffEmployeeReqBody(cache.empId))
                data.observe(viewLifecycleOwner) { data ->
                    when (data) {
                        is LeaveApproveResBody -> {
                            // Every list response installs a new layout manager and a new adapter,
                            // so a reload replaces the old adapter rather than updating it.
                            binding?.listView?.run {
                                val leaves = data.data
                                layoutManager = LinearLayoutManager(requireContext())
                                leaveListing = leaves
                                leaveAdapter =
                                    StaffLeaveAdapter(requireContext(), leaves, leaveItemListener)
                                adapter = leaveAdapter
                            }
                        }
                        is ErrorResponse -> {
                            // Every error first clears action progress, whichever request failed.
                            leaveAdapter?.showActionProgress(false)
                            val requestBody = data.requestBody
                            requestBody?.let {
                                // The tag identifies which request failed; here data.response is
                                // passed where a row position is expected.
                                when (it) {
                                    is String -> {
                                        when (it) {
                                            "LEAVE_ACTION" -> {
                                                leaveAdapter?.showActionProgress(
                                                    data.response,
                                                    false,
                                                    false,
                                                )
                                                data.sysMessage?.let { message ->
                                                    displayError(message)
                                                }
                                                // Returning here keeps row-level failures from
                                                // falling through to the full-screen message below.
                                                return@observe
                                            }
                                            "LEAVE_COUNT" -> {
                                                leaveAdapter?.showCountProgress(
                                                    data.response,
                                                    false,
                                                )
                                                data.sysMessage?.let { message ->
                                                    displayError(message)
                                                }
                                                return@observe
                                            }
                                            else -> {}
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            // Errors without a recognised tag, such as a failed list load, show
                            // the message, and tapping it retries the load.
                            binding?.message?.run {
                                visibility = View.VISIBLE
                                text = data.sysMessage
                                setOnClickListener {
                                    appliedLeaves(StaffEmployeeReqBody(cache.empId))
                                }
                            }
                        }
                        is AnyResponse -> {
                            // The message is shown for any generic response, but only response
                            // code 1 clears and reloads the list.
                            data.sysMessage?.let { msg ->
                                snackBar(msg)
                            }
                            when (data.response) {
                                1 -> {
                                    leaveListing?.clear()
                                    leaveAdapter?.clearList()
                                    appliedLeaves(StaffEmployeeReqBody(cache.empId))
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // When loading starts, the message is hidden so stale retry text does not sit
                // under the spinner; it is not shown again when loading ends.
                loading.observe(viewLifecycleOwner) { isLoading ->
                    binding?.progressBar?.run {
                        visibility = if (isLoading) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        if (isLoading) {
                            binding?.message?.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            showToast(ex.stackTrace.toString())
        }
    }
    /**
     * Drops the references that belong to the destroyed view; viewModel and mActivity are kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            leaveAdapter = null
            leaveListing = null
            leaveCountDialog = null
            binding = null
        } catch (ex: Exception) {
            showToast(ex.stackTrace.toString())
        }
    }

    override fun onReject(
        item: LeaveApproveData,
        position: Int,
    ) {
        // The row spinner is turned on before the request so it appears at once; a failure clears
        // it through the LEAVE_ACTION error branch.
        leaveAdapter?.showActionProgress(position, true, false)
        viewModel.rejectLeave(LeaveApproveReqBody(item.row_Id, cache.empId), position)
    }

    override fun onApprove(
        item: LeaveApproveData,
        position: Int,
    ) {
        // Same flow as onReject, but the third argument is true.
        leaveAdapter?.showActionProgress(position, true, true)
        viewModel.approveLeave(LeaveApproveReqBody(item.row_Id, cache.empId), position)
    }

    override fun onView(item: LeaveApproveData) {
        try {
            // Each tap builds a new dialog; tapping the image or the back view dismisses it.
            val openDialog = Dialog(requireContext(), R.style.Theme_ONE)
            openDialog.setContentView(R.layout.item_full_screen_image_viewer)
            val imgView: ImageView = openDialog.findViewById(R.id.imgFullScreenViewer)
            val backView = openDialog.findViewById<TextView>(R.id.imgBack)
            // Glide shows the placeholder until the approval letter loads or fails.
            Glide.with(requireContext()).load(item.approvalLetter).placeholder(
                R.drawable
                    .ic_insert_photo,
            ).into(imgView)
            backView.setOnClickListener { openDialog.dismiss() }
            imgView.setOnClickListener {
                if (openDialog.isShowing) {
                    openDialog.dismiss()
                }
            }
            openDialog.show()
        } catch (ex: Exception) {
            showToast(ex.stackTrace.toString())
        }
    }

    override fun onShowLeaves(
        item: LeaveApproveData,
        position: Int,
    ) {
        try {
            // With the last accepted tap at t=0, a tap at t=1500 is ignored and one at t=2100 is
            // accepted; ignored taps do not move the timestamp, so repeated tapping does not
            // stretch the window.
            if ((System.currentTimeMillis() - systemTime) < 2000) return
            systemTime = System.currentTimeMillis()
            // The count is awaited here in the fragment's lifecycle scope, so its result bypasses
            // the shared data observer.
            lifecycleScope.launch {
                leaveAdapter?.showCountProgress(position, true)
                val data = viewModel.getLeaveCount(
                    EmpLeaveCountReqBody(item.emp_code),
                    position,
                ).await()
                // The row spinner is cleared for every outcome before the result is inspected.
                leaveAdapter?.showCountProgress(position, false)
                when (data) {
                    is ErrorResponse -> {
                        data.sysMessage?.let {
                            mActivity?.run {
                                // Errors appear as a retry snackbar stored on the activity's
                                // netBar.
                                netBar = retrySnack(it)
                                netBar?.show()
                            }
                        }
                    }
                    is LeaveCountResBody -> {
                        // Only the first entry is used; an empty list or a non-LeaveCount entry
                        // ends the coroutine without showing anything.
                        val availableLeaves = data.data.firstOrNull() as? LeaveCount ?: return@launch
                        // After onDestroyView this is null, so a count that arrives later opens no
                        // sheet.
                        leaveCountDialog?.run {
                            setCancelable(true)
                            setContentView(R.layout.att_fm_leave_item_new)
                            val txtName = findViewById<TextView>(R.id.txt_username)
                            val txtRH = findViewById<TextView>(R.id.tv_rh)
                            val txtLeaves = findViewById<TextView>(R.id.tv_leaves)
                            txtName.text = item.emp_name
                            txtRH.text = availableLeaves.rhBalance
                            txtLeaves.text = availableLeaves.clBalance
                            show()
                        }
                    }
                    else -> {}
                }
            }
        } catch (ex: Exception) {
            showToast(ex.stackTrace.toString())
        }
    }

}
