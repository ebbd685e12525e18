package com.zenterix.dgr.punjab_msewa.app.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.dgr.punjab_msewa.R;

/**
 * Holds the views of one card_layout row for HomeCardAdapter.
 */
public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView thumbnail;
    public View rl_main;

    public MyViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        thumbnail = view.findViewById(R.id.thumbnail);
        // card_layout's root is the clickable card.
        rl_main = view;
    }
}
