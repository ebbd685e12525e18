/*
 * Holds typed references to the views of the att_fm_leave_view layout, whose root is a
 * LinearLayout. It holds a list, a floating action button, two progress bars, text views and a
 * ConstraintLayout panel. inflate reads the layout and hands the root to bind, which resolves all
 * eight children by id and only then calls the private constructor, so each public field is
 * non-null on a built instance. A failed lookup ends in a NullPointerException instead of a partly
 * filled binding.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmLeaveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availed;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ConstraintLayout leaveOverview;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressLeaveCount;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final TextView totalLeave;

  private AttFmLeaveViewBinding(@NonNull LinearLayout rootView, @NonNull TextView availed,
      @NonNull ExtendedFloatingActionButton fab, @NonNull ConstraintLayout leaveOverview,
      @NonNull RecyclerView list, @NonNull TextView message,
      @NonNull ProgressBar progressLeaveCount, @NonNull ProgressBar progressMain,
      @NonNull TextView totalLeave) {
    this.rootView = rootView;
    this.availed = availed;
    this.fab = fab;
    this.leaveOverview = leaveOverview;
    this.list = list;
    this.message = message;
    this.progressLeaveCount = progressLeaveCount;
    this.progressMain = progressMain;
    this.totalLeave = totalLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmLeaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmLeaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.att_fm_leave_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmLeaveViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, with availed, fab and
    // leave_overview present but list absent, id is R.id.list when the block is left, and the
    // remaining four ids are not looked up.
    missingId: {
      id = R.id.availed;
      TextView availed = ViewBindings.findChildViewById(rootView, id);
      if (availed == null) {
        break missingId;
      }

      id = R.id.fab;
      // findChildViewById is generic, so the returned view is cast to the declared type at this
      // assignment; a view with this id of another class throws ClassCastException.
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.leave_overview;
      ConstraintLayout leaveOverview = ViewBindings.findChildViewById(rootView, id);
      if (leaveOverview == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_leave_count;
      ProgressBar progressLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (progressLeaveCount == null) {
        break missingId;
      }

      id = R.id.progress_main;
      ProgressBar progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.totalLeave;
      TextView totalLeave = ViewBindings.findChildViewById(rootView, id);
      if (totalLeave == null) {
        break missingId;
      }

      return new AttFmLeaveViewBinding((LinearLayout) rootView, availed, fab, leaveOverview, list,
          message, progressLeaveCount, progressMain, totalLeave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
