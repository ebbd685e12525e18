package com.zenterix.dgr.punjab_msewa.app.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenterix.dgr.punjab_msewa.app.data.converter.leaveFromApi
import com.zenterix.dgr.punjab_msewa.app.data.model.employee.NotificationItem
import com.zenterix.dgr.punjab_msewa.databinding.AttFmNotifyItemBinding

/**
 * Lists the notifications sent to the user: text and date, with the leave type as title when the
 * notification concerns a leave.
 */
class EmpNotificationAdapter(
    val context: Context,
    val data: List<NotificationItem>
) :
    RecyclerView.Adapter<EmpNotificationAdapter.ViewHolder>() {

    class ViewHolder(binding: AttFmNotifyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.tvTitle
        val body = binding.tvBody
        val addedOn = binding.tvOn
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            AttFmNotifyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.body.text = item.text
        holder.addedOn.text = item.addedOn
        // Only a leave notification carries a leave type; other rows hide the title.
        if (item.leaveType.isNullOrEmpty()) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.visibility = View.VISIBLE
            holder.title.text = item.leaveType.leaveFromApi()
        }
    }
}
