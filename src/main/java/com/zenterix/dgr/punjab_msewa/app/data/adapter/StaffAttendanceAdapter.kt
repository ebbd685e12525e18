package com.zenterix.dgr.punjab_msewa.app.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenterix.dgr.punjab_msewa.app.data.listener.StaffAttendanceListener
import com.zenterix.dgr.punjab_msewa.app.data.model.manager.StaffAttendance
import com.zenterix.dgr.punjab_msewa.databinding.StfFmAttendanceItemNewBinding

/**
 * Lists the staff's attendance for the day; a tapped row is handed to the listener, which opens
 * that employee's month.
 */
class StaffAttendanceAdapter(
    val context: Context,
    var data: List<StaffAttendance>,
    val listener: StaffAttendanceListener
) :
    RecyclerView.Adapter<StaffAttendanceAdapter.ViewHolder>() {

    class ViewHolder(binding: StfFmAttendanceItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val row = binding.root
        val name = binding.txtFor
        val status = binding.tvStatus
        val checkInLayout = binding.checkInLayout
        val checkInTime = binding.checkInTime
        val checkOutLayout = binding.checkOutLayout
        val checkOutTime = binding.checkOutTime
        val totalTimeLayout = binding.totalTimeLayout
        val totalTime = binding.totalTime
    }

    /**
     * Replaces the list with an empty one; the caller keeps the full list for later searches.
     */
    fun clearList() {
        data = ArrayList<StaffAttendance>()
        notifyDataSetChanged()
    }

    fun updateList(list: List<StaffAttendance>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = StfFmAttendanceItemNewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.name.text = item.empName
        holder.status.text = item.fullStatus
        // Times the employee has not marked yet are hidden rather than shown empty.
        if (item.checkIn.isNullOrEmpty()) {
            holder.checkInLayout.visibility = View.GONE
        } else {
            holder.checkInLayout.visibility = View.VISIBLE
            holder.checkInTime.text = item.checkIn
        }
        if (item.checkOut.isNullOrEmpty()) {
            holder.checkOutLayout.visibility = View.GONE
        } else {
            holder.checkOutLayout.visibility = View.VISIBLE
            holder.checkOutTime.text = item.checkOut
        }
        if (item.total_working_hours.isNullOrEmpty()) {
            holder.totalTimeLayout.visibility = View.GONE
        } else {
            holder.totalTimeLayout.visibility = View.VISIBLE
            holder.totalTime.text = item.total_working_hours
        }
        // Reads the list at click time, so a row tapped after a search hands over the shown item.
        holder.row.setOnClickListener {
            listener.onTap(this.data[position])
        }
    }
}
