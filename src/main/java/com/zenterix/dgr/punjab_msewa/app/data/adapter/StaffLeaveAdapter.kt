/*
 * Binds each LeaveApproveData entry to a leave-request card and forwards the show-leaves, letter,
 * approve and reject clicks to the StaffLeaveListener, along with the item and, except for the
 * letter, its position. Two per-row flag lists are kept alongside the data list. They decide
 * whether a spinner replaces the show-leaves button or the approve/reject pair. Callers change
 * them through showCountProgress and showActionProgress, which then redraw the affected rows. The
 * flag lists are sized from data when the adapter is built and are indexed by the same positions
 * as data.
 */
package com.zenterix.dgr.punjab_msewa.app.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenterix.dgr.punjab_msewa.app.data.converter.leaveFromApi
import com.zenterix.dgr.punjab_msewa.app.data.listener.StaffLeaveListener
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.LeaveApproveData
import com.zenterix.dgr.punjab_msewa.databinding.StfFmLeaveApproveItemNewBinding

class StaffLeaveAdapter(
    val context: Context,
    var data: MutableList<LeaveApproveData>,
    val listener: StaffLeaveListener
) :
    RecyclerView.Adapter<StaffLeaveAdapter.ViewHolder>() {

    class ViewHolder(binding: StfFmLeaveApproveItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val name = binding.name
        val showLeaves = binding.showLeaves
        val tvType = binding.valType
        val tvDuration = binding.valDuration
        val tvContact = binding.valContact
        val reject = binding.actionReject
        val letterView = binding.viewLetter
        val approve = binding.actionApprove
        val tvRemarks = binding.valReason
        val progressLeaveCount = binding.progressCount
        val progressLeaveAction = binding.progressAction
    }

    /**
     * One flag per row. True shows the count spinner and makes showLeaves INVISIBLE, so the button
     * keeps its space while hidden.
     */
    private var progressCount = MutableList(data.size) { false }

    /**
     * One flag per row. True shows the action spinner and changes the approve/reject pair as
     * described in onBindViewHolder.
     */
    private var progressAction = MutableList(data.size) { false }
    /**
     * A single value shared by all rows, not one per position. The latest three-argument
     * showActionProgress call decides which button is hidden on every row whose action flag is
     * set.
     */
    private var approvedFlag = false
    fun showCountProgress(position: Int, isVisible: Boolean) {
        progressCount[position] = isVisible
        notifyItemChanged(position)
    }

    fun showActionProgress(position: Int, isVisible: Boolean, approved: Boolean) {

        progressAction[position] = isVisible
        approvedFlag = approved
        notifyItemChanged(position)
    }

    /**
     * Sets the action flag of every row to the same value and rebinds the whole list rather than
     * one position.
     */
    fun showActionProgress(isVisible: Boolean) {
        progressAction.forEachIndexed { index, _ ->
            progressAction[index] = isVisible
        }
        notifyDataSetChanged()
    }

    fun clearList() {
        // Replaces the reference with a new empty list instead of clearing the old one, so the
        // list passed to the constructor keeps its items. The two flag lists keep their previous
        // size.
        data = ArrayList<LeaveApproveData>()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = StfFmLeaveApproveItemNewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local val shadows the data property. The click lambdas below use this.data to reach
        // the list.
        val data = data[position]
        holder.name.text = data.emp_name
        holder.tvRemarks.text = data.remarks
        holder.tvContact.text = data.emp_mobile_no
        holder.tvType.text = data.leave_type.leaveFromApi()
        // SL and HL show a time range on a single date. For example, timeFrom 10:00 and timeTo
        // 12:00 give "10:00 - 12:00" followed by leave_date_from.
        if (data.leave_type == "SL" || data.leave_type == "HL") {
            holder.tvDuration.text =
                "${data.timeFrom} - ${data.timeTo} ${data.leave_date_from}"
        } else {
            // Other types show "from - to", or just the start date when both dates are equal.
            if (data.leave_date_from != data.leave_date_to) {
                holder.tvDuration.text = "${data.leave_date_from} - ${data.leave_date_to}"
            } else {
                holder.tvDuration.text = "${data.leave_date_from}"
            }
        }
        // The letter button appears only when approvalLetter has text. An empty string hides it.
        if (data.approvalLetter.isNotEmpty()) {
            holder.letterView.visibility = View.VISIBLE
            holder.letterView.setOnClickListener {
                listener.onView(this.data[position])
            }
        } else {
            holder.letterView.visibility = View.GONE
        }
        if (progressCount[position]) {
            holder.progressLeaveCount.visibility = View.VISIBLE
        } else {
            holder.progressLeaveCount.visibility = View.GONE

        }

        if (progressCount[position]) {
            holder.showLeaves.visibility = View.INVISIBLE
        } else {
            holder.showLeaves.visibility = View.VISIBLE
        }

        if (progressAction[position]) {
            holder.progressLeaveAction.visibility = View.VISIBLE
        } else {
            holder.progressLeaveAction.visibility = View.GONE
        }

        // With an action in progress, approvedFlag true hides approve and disables reject, and
        // false does the reverse. The else branch restores both buttons, because a recycled holder
        // keeps whatever state it was last given.
        if (progressAction[position]) {
            if (approvedFlag) {
                holder.approve.visibility = View.INVISIBLE
                holder.reject.isEnabled = false
            } else {
                holder.reject.visibility = View.INVISIBLE
                holder.approve.isEnabled = false
            }
        } else {
            holder.approve.visibility = View.VISIBLE
            holder.approve.isEnabled = true
            holder.reject.visibility = View.VISIBLE
            holder.reject.isEnabled = true
        }

        // Each lambda captures the position from this bind and looks up the item in the current
        // list when it is clicked.
        holder.showLeaves.setOnClickListener {
            listener.onShowLeaves(this.data[position], position)
        }

        holder.approve.setOnClickListener {
            listener.onApprove(this.data[position], position)
        }
        holder.reject.setOnClickListener {
            listener.onReject(this.data[position], position)
        }

    }
}
