/*
 * The adapter keeps the caller's list by reference, without copying it, so changes the caller
 * makes show after a notify call. Each row shows only the description. Its click handler looks up
 * the item at the holder's position at click time and passes that item's doctype and description
 * to IssuerChildClick.
 */
package com.torvolin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.modelclass.IssuerChildModelClass;
import com.zenterix.dgr.punjab_msewa.databinding.IssuerChildCustomLayoutBinding;

import java.util.ArrayList;

/**
 * Shows the document types of one issuer by description; a tap hands the type and its
 * description to the listener.
 */
public class IssuerChildAdapter extends RecyclerView.Adapter<IssuerChildAdapter.IssuerChildHolder> {
    private final ArrayList<IssuerChildModelClass> mDataset;
    private final Context context;
    private final IssuerChildClick issuerChildClick;

    /**
     * context is used only to get the LayoutInflater for rows; issuerChildClick receives every
     * tap.
     */
    public IssuerChildAdapter(Context context, ArrayList<IssuerChildModelClass> mDataset, IssuerChildClick issuerChildClick) {
        this.context = context;
        this.mDataset = mDataset;
        this.issuerChildClick = issuerChildClick;
    }

    @NonNull
    @Override
    public IssuerChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IssuerChildHolder(IssuerChildCustomLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IssuerChildHolder holder, int position) {
        holder.binding.name.setText(mDataset.get(position).getDescription());
        // The position is read at click time rather than captured at bind time, so the callback
        // gets the item the row shows now even if the list changed after binding.
        holder.binding.linearMainChild.setOnClickListener(v -> {
            IssuerChildModelClass document = mDataset.get(holder.getAdapterPosition());
            issuerChildClick.onIssuerChildClick(document.getDoctype(), document.getDescription());
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the caller must notify the adapter after changing it.
        return mDataset.size();
    }

    static class IssuerChildHolder extends RecyclerView.ViewHolder {
        final IssuerChildCustomLayoutBinding binding;

        IssuerChildHolder(IssuerChildCustomLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the tapped document type and its description.
     */
    public interface IssuerChildClick {
        /**
         * doctype identifies the document type; description is the text shown on its row.
         */
        void onIssuerChildClick(String doctype, String description);
    }
}
