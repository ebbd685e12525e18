/*
 * Binds each LeaveView entry to a card showing its leave type, duration, reason and a coloured
 * status badge. The edit and delete buttons appear only when the entry's editable field is "1".
 * Clicks go to the ViewLeaveItemListener, and tapping either button disables the other. A per-row
 * progress list, sized from data when the adapter is built, lets updateProgress replace both
 * buttons with a delete spinner on one row.
 */
package com.zenterix.dgr.punjab_msewa.app.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.data.converter.fromApi
import com.zenterix.dgr.punjab_msewa.app.data.converter.leaveFromApi
import com.zenterix.dgr.punjab_msewa.app.data.listener.ViewLeaveItemListener
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.LeaveView
import com.zenterix.dgr.punjab_msewa.databinding.AttFmLeaveViewItemNewBinding

import java.util.Date

import timber.log.Timber

class ViewLeaveAdapter(
    val context: Context,
    val data: MutableList<LeaveView>,
    val listener: ViewLeaveItemListener
) :
    RecyclerView.Adapter<ViewLeaveAdapter.ViewHolder>() {

    class ViewHolder(binding: AttFmLeaveViewItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val status = binding.status
        val duration = binding.valDuration
        val reason = binding.valReason
        val type = binding.valType
        val delete = binding.delete
        val deleteProgress = binding.deleteProgress
        val edit = binding.edit
    }

    /**
     * One flag per row, indexed like data. True means a delete is in progress for that row.
     */
    private var progressList = MutableList(data.size) { false }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            AttFmLeaveViewItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = data[position]
        holder.type.text = view.leaveType.leaveFromApi()
        // HL and SL are shown as one date with a time range. For example, timeFrom 09:00 and
        // timeTo 13:00 give the date followed by "09:00 to 13:00".
        if (view.leaveType == "HL" || view.leaveType == "SL") {
            holder.duration.text =
                "${view.leaveDateFrom} ${view.timeFrom} to ${view.timeTo}"
        } else {
            // Other types show one date when start and end match, and "from to to" otherwise.
            if (view.leaveDateFrom == view.leaveDateTo) {
                holder.duration.text = view.leaveDateFrom
            } else {
                holder.duration.text = "${view.leaveDateFrom} to ${view.leaveDateTo}"
            }
        }
        holder.reason.text = view.remarks
        holder.status.apply {
            text = view.leaveStatus.fromApi()
            // R and A have their own backgrounds, and P and every other code use the pending one.
            when (view.leaveStatus) {
                "R" -> {
                    this.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.rectangle_bg_red
                        )
                    )
                }
                "A" -> {
                    this.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.rectangle_bg_green
                        )
                    )
                }
                else -> {
                    this.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.rectangle_bg_orange_200
                        )
                    )
                }
            }
        }
        // Disabling delete keeps a second action from starting from the same card. The button
        // stays disabled until the row is bound again along the editable path.
        holder.edit.setOnClickListener {
            Timber.tag("edit").d("${Date().time}")
            holder.delete.isEnabled = false
            listener.onEditItem(data[position])
        }
        // The position is passed on so that the caller can show this row's spinner through
        // updateProgress.
        holder.delete.setOnClickListener {
            Timber.tag("delete").d("${Date().time}")
            holder.edit.isEnabled = false
            listener.onDeleteItem(data[position], position)
        }
        // While the flag is set, the spinner replaces both buttons, whatever the value of
        // editable.
        if (progressList[position]) {
            holder.deleteProgress.visibility = View.VISIBLE
        } else {
            holder.deleteProgress.visibility = View.GONE
        }
        if (progressList[position]) {
            holder.delete.visibility = View.GONE
            holder.edit.visibility = View.GONE
        } else {
            // Only the exact string "1" shows the buttons. Any other value hides them. Both are
            // re-enabled here, because the click handlers above may have disabled them on this
            // recycled holder.
            if (view.editable == "1") {
                holder.delete.visibility = View.VISIBLE
                holder.delete.isEnabled = true
                holder.edit.visibility = View.VISIBLE
                holder.edit.isEnabled = true

            } else {
                holder.delete.visibility = View.GONE
                holder.edit.visibility = View.GONE
            }
        }
    }

    /**
     * Changes the flag for one row and redraws only that row. The position must lie within the
     * size the flag list was given at construction.
     */
    fun updateProgress(position: Int, flag: Boolean) {
        progressList[position] = flag
        notifyItemChanged(position)
    }
}
