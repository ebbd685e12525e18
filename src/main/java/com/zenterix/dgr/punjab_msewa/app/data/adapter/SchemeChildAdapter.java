/*
 * Lists ServiceData entries as rows that show each entry's trimmed scheme name, and reports a
 * tapped row to an OnChildItemListener by its index. The adapter holds the caller's ArrayList
 * itself, so the item count and the bound text follow any change the caller makes to it. Each row
 * view is inflated from fm_scheme_child_item and wrapped in the nested ViewHolder.
 */
package com.zenterix.dgr.punjab_msewa.app.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.app.data.listener.OnChildItemListener;
import com.zenterix.dgr.punjab_msewa.app.data.model.ServiceData;

import java.util.ArrayList;

public class SchemeChildAdapter extends RecyclerView.Adapter<SchemeChildAdapter.ViewHolder> {

private final ArrayList<ServiceData> childItems;
Context context;
private final OnChildItemListener listener;

    public SchemeChildAdapter(ArrayList<ServiceData> childItems, Context context, OnChildItemListener listener) {
        this.childItems = childItems;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fm_scheme_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
        // trim removes leading and trailing spaces before display. A null scheme name throws a
        // NullPointerException here.
        holder.tvCode.setText(childItems.get(pos).getScheme_name().trim());

        // The position is looked up at click time, so a row that has moved still reports its
        // current index.
        holder.root.setOnClickListener(v -> listener.onChildItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return childItems.size();
    }

/**
 * The holder finds the view whose id is title and keeps it as tvCode. It also keeps the whole row
 * as root, so a tap anywhere on the row counts as a click.
 */
public static class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvCode;
    View root;

    public ViewHolder(View view) {
        super(view);
        tvCode = view.findViewById(R.id.title);
        root = view;
    }
  }
}
