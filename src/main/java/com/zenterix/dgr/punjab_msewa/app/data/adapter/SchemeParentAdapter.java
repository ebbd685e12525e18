/*
 * Feeds an ExpandableListView from a list of SchemeData that can be swapped out. clearList and
 * updateList replace the reference and redraw, and getData returns whatever list is current. Group
 * rows reuse their binding through the view tag. Each child row is a RecyclerView whose adapter is
 * rebuilt on every call, and its click callback reports the group position captured at that call.
 */
package com.zenterix.dgr.punjab_msewa.app.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.dgr.punjab_msewa.app.data.listener.OnParentItemListener;
import com.zenterix.dgr.punjab_msewa.app.data.model.SchemeData;
import com.zenterix.dgr.punjab_msewa.databinding.FmSchemeParentItemBinding;

import java.util.ArrayList;

/**
 * Groups schemes by department for an ExpandableListView. Each group has a single child row, a
 * list of the department's schemes drawn by SchemeChildAdapter; a tapped scheme is reported with
 * its group position.
 */
public class SchemeParentAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * This field is not final because clearList and updateList reassign it. updateList keeps the
     * caller's own list, so later changes to that list show up on the next redraw.
     */
    private ArrayList<SchemeData> data;
    private final OnParentItemListener listener;

    public SchemeParentAdapter(Context context, ArrayList<SchemeData> data, OnParentItemListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * The list currently shown, which after a search is the filtered one.
     */
    public ArrayList<SchemeData> getData() {
        return data;
    }

    /**
     * Assigns a new empty list instead of clearing the current one, so a list the caller passed in
     * earlier, such as a full unfiltered list, stays intact.
     */
    public void clearList() {
        data = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void updateList(ArrayList<SchemeData> list) {
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // All of a group's schemes sit in one nested list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    /**
     * Returns the group's whole scheme list whatever childPosition is, which matches the single
     * child row per group.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getServiceDataList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FmSchemeParentItemBinding binding;
        // On first inflate the binding is stored as the row's tag, and it is read back when the
        // list recycles the row, so no second inflate is needed.
        if (convertView == null) {
            binding = FmSchemeParentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FmSchemeParentItemBinding) convertView.getTag();
        }
        binding.txtDepartmentName.setText(data.get(groupPosition).getDepartment_name());
        // The indicator points the other way while the group is open.
        binding.indicatorIcon.setRotation(isExpanded ? 180f : 0f);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RecyclerView recyclerView;
        // A recycled view is reused only if it is a RecyclerView. Otherwise a new one is made with
        // AbsListView layout params, as the expandable list requires of its rows.
        if (convertView instanceof RecyclerView) {
            recyclerView = (RecyclerView) convertView;
        } else {
            recyclerView = new RecyclerView(parent.getContext());
            recyclerView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            // The outer list scrolls; the nested one shows all its rows.
            recyclerView.setNestedScrollingEnabled(false);
        }
        // A new SchemeChildAdapter is set on every call, so a reused RecyclerView always shows the
        // current group's schemes. For example, if the child adapter reports position 2 in group
        // 1, onParentItemClick(1, 2) is called.
        recyclerView.setAdapter(new SchemeChildAdapter(data.get(groupPosition).getServiceDataList(), context,
                childItemPosition -> listener.onParentItemClick(groupPosition, childItemPosition)));
        return recyclerView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
