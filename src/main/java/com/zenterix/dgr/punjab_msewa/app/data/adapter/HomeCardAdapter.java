/*
 * Turns a list of HomeCard items into RecyclerView rows that show each service's name and its
 * image, loaded through Glide. A tap on a row is passed back to the listener as the row's index.
 * The adapter keeps the caller's list itself rather than a copy, so whoever changes that list must
 * also notify the adapter.
 */
package com.zenterix.dgr.punjab_msewa.app.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.app.data.listener.OnChildItemListener;
import com.zenterix.dgr.punjab_msewa.app.data.model.HomeCard;

import java.util.List;

public class HomeCardAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private final Context mContext;
    private final List<HomeCard> homeCards;
    private final OnChildItemListener homeAdapterInterface;

    public HomeCardAdapter(Context mContext, List<HomeCard> homeCards, OnChildItemListener homeAdapterInterface) {
        this.mContext = mContext;
        this.homeCards = homeCards;
        this.homeAdapterInterface = homeAdapterInterface;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Reads the card by the bound position, which must lie between 0 and getItemCount() minus
        // 1.
        final HomeCard card = homeCards.get(position);
        holder.title.setText(card.getServiceName());
        Glide.with(mContext).load(card.getServiceImage()).into(holder.thumbnail);

        // The index is read when the click happens, not when the row is bound, so it stays correct
        // after items shift. It can be RecyclerView.NO_POSITION (-1) if the row is being removed.
        holder.rl_main.setOnClickListener(v -> homeAdapterInterface.onChildItemClick(holder.getAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        return homeCards.size();
    }
}
