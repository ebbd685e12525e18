/*
 * Lists a user's login sessions in a RecyclerView, one row per SessionModelClass entry. Each bound
 * row shows the login IP and a device name and icon picked from the device type. A marker appears
 * when the session's device ID matches the token passed in. A popup menu on each row reports that
 * row's session ID through SessionClickCallback and leaves the action to the caller. The adapter
 * keeps a reference to the caller's list, so changes to that list show only after a notify call.
 */
package com.meldeto;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.model.SessionModelClass;
import com.zenterix.dgr.punjab_msewa.R;

import java.util.ArrayList;

public class LoggedInAdapter extends RecyclerView.Adapter<LoggedInAdapter.SessionHolder> {

    private final Context context;
    private final ArrayList<SessionModelClass> mDataset;
    private final String deviceToken;
    private final SessionClickCallback mCallBack;


    public LoggedInAdapter(String deviceToken, Context context, ArrayList<SessionModelClass> myDataset, SessionClickCallback mCallBack) {
        this.context = context;
        this.mDataset = myDataset;
        this.deviceToken = deviceToken;
        this.mCallBack = mCallBack;
    }

    /**
     * Implemented by the host; receives the session ID of the row whose menu item was chosen.
     */
    public interface SessionClickCallback {
        void onSessionClick(String session_id);
    }

    @NonNull
    @Override
    public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_logged_layout, parent, false);
        return new SessionHolder(view);
    }

    @Override
    public void onBindViewHolder(SessionHolder holder, final int position) {
        // The comparison ignores case, so a token and device ID that differ only in letter case
        // still mark the row as the current session.
        if (deviceToken.equalsIgnoreCase(mDataset.get(position).getDevice_Id())) {
            holder.t_current_scene.setVisibility(View.VISIBLE);
        } else {
            holder.t_current_scene.setVisibility(View.GONE);
        }
        String ip_address = "IP ADDRESS:" + mDataset.get(position).getLogin_Ip();
        holder.device_ip_address.setText(ip_address);

        // The Android test is a case-sensitive substring match, while the iOS test needs the whole
        // type to equal Ios in any case; any other type is shown as a web browser.
        if (mDataset.get(position).getDevice_Type().contains("Android")) {

            if (!TextUtils.isEmpty(mDataset.get(position).getDevice_name())) {
                holder.device_name.setText(mDataset.get(position).getDevice_name());
                holder.image_phone.setImageResource(R.drawable.ic_smartphone);
            } else {
                // With no stored name, the label is the User-Agent text after its last semicolon.
                // For example "Linux; Android 10; SM-G960F" gives " SM-G960F", keeping its leading
                // space. With no semicolon, lastIndexOf is -1 and the whole string is used.
                String val = mDataset.get(position).getUser_Agent();
                int lst = val.lastIndexOf(";");
                String ss = val.substring(lst + 1);
                holder.device_name.setText(ss);
                holder.image_phone.setImageResource(R.drawable.ic_smartphone);
            }
        } else if (mDataset.get(position).getDevice_Type().equalsIgnoreCase("Ios")) {
            if (!TextUtils.isEmpty(mDataset.get(position).getDevice_name())) {
                holder.device_name.setText(mDataset.get(position).getDevice_name());
                holder.image_phone.setImageResource(R.drawable.ic_smartphone);
            } else {
                String val = mDataset.get(position).getUser_Agent();
                int lst = val.lastIndexOf(";");
                String ss = val.substring(lst + 1);
                holder.device_name.setText(ss);
                holder.image_phone.setImageResource(R.drawable.ic_smartphone);
            }
        } else {
            holder.device_name.setText(context.getString(R.string.web_browser_string));
            holder.image_phone.setImageResource(R.drawable.ic_desktop);
        }

        holder.menu_session.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, holder.menu_session);
            popup.getMenuInflater().inflate(R.menu.session_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                // The row index is read when the item is clicked rather than captured at bind
                // time, so a row that moved since binding still reports its current session.
                mCallBack.onSessionClick(mDataset.get(holder.getAdapterPosition()).getSession_Id());
                return true;
            });
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Caches the row's views once, so rebinding avoids repeated findViewById lookups.
     */
    static class SessionHolder extends RecyclerView.ViewHolder {
        TextView device_name;
        TextView device_ip_address, t_current_scene;
        ImageView menu_session, image_phone;

        SessionHolder(View itemView) {
            super(itemView);
            device_ip_address = itemView.findViewById(R.id.device_ip_address);
            device_name = itemView.findViewById(R.id.device_name);
            menu_session = itemView.findViewById(R.id.menu_session);
            t_current_scene = itemView.findViewById(R.id.t_current_scene);
            image_phone = itemView.findViewById(R.id.image_phone);
        }
    }


}
