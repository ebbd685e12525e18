/*
 * Binds a list of HistoryData records into RecyclerView rows, one row per list entry, showing the
 * creation date, grievance ID, department name, title and current status. The caller supplies the
 * list, a Context that is used only to load the status background drawables, and a
 * GrievanceInterface callback. Tapping a row passes that row's grievance ID to the callback. A row
 * whose status text contains PENDING gets one background, and every other status gets the other.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.HistoryData;

import java.util.Objects;

import java.util.List;

public class GrievanceHistoryAdapter extends RecyclerView.Adapter<GrievanceHistoryAdapter.GrievanceHolder> {
    private Context context;
    /**
     * The list is kept by reference, not copied, so later changes by the caller show up in
     * getItemCount and binding only after the caller notifies the adapter.
     */
    private final List<HistoryData> historyGrievanceDataItems;
    private final GrievanceInterface adapterInterface;

    public GrievanceHistoryAdapter(Context context, List<HistoryData> historyGrievanceDataItems, GrievanceInterface adapterInterface) {
        this.context=context;
        this.historyGrievanceDataItems = historyGrievanceDataItems;
        this.adapterInterface = adapterInterface;
    }

    @NonNull
    @Override
    public GrievanceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grievance_history_item_new, parent, false);
        return new GrievanceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GrievanceHolder holder, int position) {

        holder.date.setText(historyGrievanceDataItems.get(position).getCreatedOn());
        holder.grievance_id.setText(historyGrievanceDataItems.get(position).getGrievanceID());
        holder.val_department.setText(historyGrievanceDataItems.get(position).getApplicationDepartmentName());
        holder.val_title.setText(historyGrievanceDataItems.get(position).getApplicationTitle());
        holder.status.setText(historyGrievanceDataItems.get(position).getCurrentApplicationStatus());
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's click target; the ID is read from the list at tap time, using the position
        // captured when the row was bound.
        holder.rootView.setOnClickListener(view -> adapterInterface.onClick(historyGrievanceDataItems.get(position).getGrievanceID()));

        // Objects.requireNonNull throws NullPointerException for a null status instead of falling
        // through to the else branch; the test is a substring match, so a status such as
        // PENDING_AT_OFFICE also takes this branch.
        if (Objects.requireNonNull(historyGrievanceDataItems.get(position).getCurrentApplicationStatus()).contains("PENDING")) {
            holder.status.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.rectangle_bg_orange_200));
        }else {
            // Both branches set a background, which keeps a recycled holder from showing the
            // drawable of its earlier item.
            holder.status.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.rectangle_bg_green));
        }
    }

    @Override
    public int getItemCount() {
        return historyGrievanceDataItems.size();
    }

    /**
     * Looks up each child view once, when the holder is built, so binding does not repeat
     * findViewById; the IDs must exist in grievance_history_item_new, or binding fails on a null
     * view.
     */
    public static class GrievanceHolder extends RecyclerView.ViewHolder {
        private final TextView date;
        private final TextView grievance_id;
        private final TextView val_department;
        private final TextView val_title;
        private final TextView status;
        private final ConstraintLayout rootView;

        public GrievanceHolder(@NonNull View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.date);
            grievance_id=itemView.findViewById(R.id.val_grievance_id);
            val_department=itemView.findViewById(R.id.val_department);
            val_title=itemView.findViewById(R.id.val_title);
            status=itemView.findViewById(R.id.status);
            rootView=itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * Receives the grievance ID of the tapped row.
     */
    public interface GrievanceInterface {
        void onClick(String grievance_no);
    }
}
