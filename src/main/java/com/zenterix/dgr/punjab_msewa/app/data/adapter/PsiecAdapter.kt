/*
 * Shows PsiecData entries in a RecyclerView, one FmPsiecItemBinding row per entry, with the
 * service name trimmed of surrounding whitespace. A tap on a row's base view hands that row's
 * PsiecData to the PsiecTapListener. The list is fixed at construction, and no method replaces it.
 */
package com.zenterix.dgr.punjab_msewa.app.data.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenterix.dgr.punjab_msewa.app.data.listener.PsiecTapListener
import com.zenterix.dgr.punjab_msewa.app.data.model.PsiecData
import com.zenterix.dgr.punjab_msewa.databinding.FmPsiecItemBinding

/**
 * Lists PSIEC services by name and reports the tapped service to the listener.
 */
class PsiecAdapter(
    val context: Context,
    val listener: PsiecTapListener,
    val data: List<PsiecData>
) :
    RecyclerView.Adapter<PsiecAdapter.ViewHolder>() {

    class ViewHolder(binding: FmPsiecItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val baseView = binding.baseView
        val title = binding.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            FmPsiecItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Trimming only changes what is displayed. For example, " Land Allotment " shows as "Land
        // Allotment", but the listener still receives the item unchanged.
        holder.title.text = data[position].service_name.trim()
        // The click handler reads the position captured at bind time, which stays valid because
        // this adapter never swaps its list.
        holder.baseView.setOnClickListener {
            listener.onTap(data[position])
        }
    }
}
