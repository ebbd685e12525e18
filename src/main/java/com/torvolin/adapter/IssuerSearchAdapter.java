package com.torvolin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.modelclass.IssuerModelClass;
import com.zenterix.dgr.punjab_msewa.databinding.IsssuerCustomSearchLayoutBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows document issuers with a name filter; a tap hands the issuer's org id and name to the
 * listener. mDataset is the visible list, and mDataset1 is an unfiltered copy taken at
 * construction.
 */
public class IssuerSearchAdapter extends RecyclerView.Adapter<IssuerSearchAdapter.IssuerHolder> {
    private final ArrayList<IssuerModelClass> mDataset;
    private final ArrayList<IssuerModelClass> mDataset1;
    private final Context context;
    private final IssuerListClick issuerListClick;

    public IssuerSearchAdapter(Context context, ArrayList<IssuerModelClass> mDataset, IssuerListClick issuerListClick) {
        this.context = context;
        this.mDataset = mDataset;
        this.issuerListClick = issuerListClick;
        // mDataset is the caller's own list and gets cleared and refilled while filtering, so the
        // separate copy is what keeps the full set.
        this.mDataset1 = new ArrayList<>(mDataset);
    }

    /**
     * Case-insensitive substring match on the name, using the default locale. An empty query
     * restores every item. Returns how many items are now visible, e.g. 0 when nothing matches.
     */
    public int filterData(String query) {
        query = query.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (query.length() == 0) {
            mDataset.addAll(mDataset1);
        } else {
            for (IssuerModelClass issuer : mDataset1) {
                if (issuer.getName() != null && issuer.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    mDataset.add(issuer);
                }
            }
        }
        notifyDataSetChanged();
        return mDataset.size();
    }

    @NonNull
    @Override
    public IssuerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IssuerHolder(IsssuerCustomSearchLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IssuerHolder holder, int position) {
        holder.binding.depName.setText(mDataset.get(position).getName());
        // Reads the holder's position at click time, since filtering can move the row.
        holder.binding.linearMain.setOnClickListener(v -> {
            IssuerModelClass issuer = mDataset.get(holder.getAdapterPosition());
            issuerListClick.onissuerItemClick(issuer.getOrgid(), issuer.getName());
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    static class IssuerHolder extends RecyclerView.ViewHolder {
        final IsssuerCustomSearchLayoutBinding binding;

        IssuerHolder(IsssuerCustomSearchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the tapped issuer's org id and name.
     */
    public interface IssuerListClick {
        void onissuerItemClick(String originId, String depname);
    }
}
