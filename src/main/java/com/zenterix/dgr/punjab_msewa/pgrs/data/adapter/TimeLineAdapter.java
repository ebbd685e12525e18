/*
 * Renders a grievance's action timeline, one row per StatusData entry. Each row shows the
 * handler's designation and location, the remarks, the action date, a status badge, an optional
 * forwarded-to line and an optional view-document link. Position 0 is the top entry: only it shows
 * the badge, and its marker depends on whether its status contains RESOLVED, while every later row
 * gets the active marker with the badge hidden. Tapping the document link passes the entry's
 * getDms_ID() value to the OnTimeInterface callback given at construction.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.pgrs.data.model.StatusData;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.TimeLineHolder> {
    private Context _context;
    private final List<StatusData> statusData;
    /**
     * Public and non-final, so the callback can be replaced after construction; the click lambda
     * reads this field when the tap happens, not when the row is bound.
     */
    public OnTimeInterface onTimeInterface;

    public TimeLineAdapter(Context context, List<StatusData> statusData, OnTimeInterface onTimeInterface) {
        this._context=context;
        this.statusData = statusData;
        this.onTimeInterface = onTimeInterface;
    }

    @NonNull
    @Override
    public TimeLineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        View view = LayoutInflater.from(_context)
                .inflate(R.layout.grievance_history_detail_item, parent, false);
        return new TimeLineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeLineHolder holder,final int position) {
        // Puts designation and location on two lines; string concatenation turns a null part into
        // the text null.
        holder.text_timeline_title.setText(statusData.get(position).getDesignationName()+"\n"+statusData.get(position).getLocationName());
        holder.text_comments.setText(statusData.get(position).getRemarks());
        holder.text_timeline_date.setText(statusData.get(position).getActionTakenOn());

        // Rows after the first always get the active marker and a hidden badge, and the first
        // row's marker and badge are set in both status branches below, so every bind sets both
        // for every position and a recycled holder cannot keep stale values.
        if (position != 0){
            holder.img_dot.setImageResource(R.drawable.ic_marker_active);
            holder.status.setVisibility(View.GONE);
        }

        // Any status containing RESOLVED counts as resolved; every other value is shown as PENDING
        // whatever its real text, and getNewStatus() must be non-null because contains is called
        // on it directly.
        if (statusData.get(position).getNewStatus().contains("RESOLVED")) {
            holder.status.setBackgroundColor(Color.parseColor("#00A651"));
            holder.status.setText(statusData.get(position).getNewStatus());
            holder.text_action.setText(_context.getResources().getString(R.string.action_taken));
            // For example, with three entries where the first is RESOLVED, row 0 gets the active
            // marker and a visible badge, and rows 1 and 2 get the active marker with the badge
            // hidden.
            if (position == 0) {
                holder.img_dot.setImageResource(R.drawable.ic_marker_active);
                holder.status.setVisibility(View.VISIBLE);
            }
        }else {
            holder.status.setBackgroundColor(Color.parseColor("#f0ad4e"));
            holder.status.setText("PENDING");
            holder.text_action.setText(_context.getResources().getString(R.string.grievance_assignedto));
            if (position == 0) {
                holder.img_dot.setImageResource(R.drawable.ic_marker_inactive);
                holder.status.setVisibility(View.VISIBLE);
            }
        }

        // TextUtils.isEmpty treats null and empty text the same, so either one hides the document
        // link.
        if (TextUtils.isEmpty(statusData.get(position).getDms_ID())){
            holder.view_document.setVisibility(View.GONE);
        }else{
            holder.view_document.setVisibility(View.VISIBLE);
        }

        // With no assigned designation, both the forwarded label and its value are hidden;
        // otherwise the value reads designation(actor name) followed by the location on a new
        // line.
        if (TextUtils.isEmpty(statusData.get(position).getAssignedToDesiName())){
            holder.text_forwarded.setVisibility(View.GONE);
            holder.tv_forward.setVisibility(View.GONE);
        }else{
            holder.text_forwarded.setVisibility(View.VISIBLE);
            holder.tv_forward.setVisibility(View.VISIBLE);
            holder.text_forwarded.setText(statusData.get(position).getAssignedToDesiName()+"("+statusData.get(position).getAssigned_TO_ActorName()+")\n"+statusData.get(position).getAssignedToLocName());
        }

        // The ID is looked up at tap time from the position captured at bind time.
        holder.view_document.setOnClickListener(view -> onTimeInterface.onClick(statusData.get(position).getDms_ID()));

    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to the adapter; it caches the
     * child views of grievance_history_detail_item once per holder.
     */
    public class TimeLineHolder extends RecyclerView.ViewHolder {
        private final TextView text_timeline_title;
        private final TextView text_timeline_date;
        private final Button status;
        private final TextView text_comments;
        private final ImageView img_dot;
        private final TextView text_action;
        private final TextView view_document;
        private final TextView text_forwarded;
        private final TextView tv_forward;

        public TimeLineHolder(@NonNull View itemView) {
            super(itemView);

            text_timeline_title=itemView.findViewById(R.id.text_timeline_title);
            text_timeline_date=itemView.findViewById(R.id.text_timeline_date);
            status=itemView.findViewById(R.id.status);
            text_comments=itemView.findViewById(R.id.text_comments);
            img_dot=itemView.findViewById(R.id.img_dot);
            text_action=itemView.findViewById(R.id.text_action);
            view_document=itemView.findViewById(R.id.view_document);
            text_forwarded=itemView.findViewById(R.id.text_forwarded);
            tv_forward=itemView.findViewById(R.id.tv_forward);

        }
    }

    @Override
    public int getItemCount() {
        return statusData.size();
    }

    /**
     * Receives the getDms_ID() value of the entry whose document link was tapped.
     */
    public interface OnTimeInterface {
        void onClick(String dmsID);
    }
}
