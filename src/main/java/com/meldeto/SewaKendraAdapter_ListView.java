/*
 * Shows service centres in a RecyclerView and filters them by name. The constructor copies the
 * given list into mDataset1 as the full set. filterData then rebuilds the shown list mDataset from
 * that copy and refreshes the view. Each row shows the name, the district with Punjab appended and
 * the distance, plus a navigate icon that opens maps at the centre's coordinates.
 */
package com.meldeto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.Suwidha_Model;
import com.zenterix.dgr.punjab_msewa.R;
import com.utility.HelperClass;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Locale;

public class SewaKendraAdapter_ListView extends RecyclerView.Adapter<SewaKendraAdapter_ListView.DataObjectHolder> {
    /**
     * This is the same list object the caller passed in, so filtering clears and refills the
     * caller's list too.
     */
    private ArrayList<Suwidha_Model> mDataset;

    private final Context context;

    public final ArrayList<Suwidha_Model> mDataset1;

    public SewaKendraAdapter_ListView(Context mContext, ArrayList<Suwidha_Model> myDataset) {
        this.mDataset = myDataset;
        this.context = mContext;
        this.mDataset1 = new ArrayList<>();
        this.mDataset1.addAll(mDataset);
    }

    /**
     * Matching is a case-insensitive substring test on the name using the default locale, so the
     * query "LUD" keeps "Ludhiana Centre". An empty query restores every centre. Returns the
     * number of rows left to show.
     */
    public int filterData(String query) {
        query = query.toLowerCase(Locale.getDefault());
        mDataset.clear();
        if (query.length() == 0) {
            mDataset.addAll(mDataset1);
        } else {
            for (Suwidha_Model centre : mDataset1) {
                if (centre.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    mDataset.add(centre);

                }
            }
        }
        notifyDataSetChanged();
        return mDataset.size();
    }

    @NotNull
    @Override
    public DataObjectHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_info_window, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {
        holder.suwi_name.setText(mDataset.get(position).getName());
        String address = mDataset.get(position).getDistrict() + ", " +
                "Punjab";
        holder.suwi_add.setText(address);
        holder.skm_distance.setText(mDataset.get(position).getDistance());
        String lati = mDataset.get(position).getLatitude();
        String longi = mDataset.get(position).getLongitude();
        // The coordinates are copied into locals at bind time, so the click handler does not read
        // the list when tapped.
        holder.skm_navigate.setOnClickListener(view -> HelperClass.toMaps(context, lati, longi));
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    static class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView suwi_name, skm_distance;
        TextView suwi_add;
        ImageView skm_navigate, img_places;

        DataObjectHolder(View itemView) {

            super(itemView);
            suwi_name = itemView.findViewById(R.id.skm_name);
            suwi_add = itemView.findViewById(R.id.skm_add);
            skm_distance = itemView.findViewById(R.id.skm_distance);
            skm_navigate = itemView.findViewById(R.id.skm_navigate);
            img_places = itemView.findViewById(R.id.img_places);
        }
    }
}
