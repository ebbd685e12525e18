/*
 * Inflates the stf_fm_attendance_item_new layout, or binds a given root, and exposes eight child
 * views plus the root as final fields. Both inflate overloads end in bind, which looks up each ID
 * under the root and calls the private constructor only when all eight were found. The root must
 * be a ConstraintLayout, and it is stored both as rootView and as the public root field.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class StfFmAttendanceItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkInLayout;

  @NonNull
  public final TextView checkInTime;

  @NonNull
  public final LinearLayout checkOutLayout;

  @NonNull
  public final TextView checkOutTime;

  /**
   * The root view itself and not a child: bind casts rootView into it, so root == getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final LinearLayout totalTimeLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtFor;

  private StfFmAttendanceItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkInLayout, @NonNull TextView checkInTime,
      @NonNull LinearLayout checkOutLayout, @NonNull TextView checkOutTime,
      @NonNull ConstraintLayout root, @NonNull TextView totalTime,
      @NonNull LinearLayout totalTimeLayout, @NonNull TextView tvStatus,
      @NonNull TextView txtFor) {
    this.rootView = rootView;
    this.checkInLayout = checkInLayout;
    this.checkInTime = checkInTime;
    this.checkOutLayout = checkOutLayout;
    this.checkOutTime = checkOutTime;
    this.root = root;
    this.totalTime = totalTime;
    this.totalTimeLayout = totalTimeLayout;
    this.tvStatus = tvStatus;
    this.txtFor = txtFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StfFmAttendanceItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StfFmAttendanceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below, so bind gets the inflated root and not the parent
    // that inflate would return on true.
    View root = inflater.inflate(R.layout.stf_fm_attendance_item_new, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StfFmAttendanceItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id names
    // that view. If check_in_time and tv_status are both missing, check_in_time is reported
    // because it is looked up first.
    missingId: {
      id = R.id.check_in_layout;
      LinearLayout checkInLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLayout == null) {
        break missingId;
      }

      id = R.id.check_in_time;
      TextView checkInTime = ViewBindings.findChildViewById(rootView, id);
      if (checkInTime == null) {
        break missingId;
      }

      id = R.id.check_out_layout;
      LinearLayout checkOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLayout == null) {
        break missingId;
      }

      id = R.id.check_out_time;
      TextView checkOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this happens after the
      // four check-in and check-out views were already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.total_time_layout;
      LinearLayout totalTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_for;
      TextView txtFor = ViewBindings.findChildViewById(rootView, id);
      if (txtFor == null) {
        break missingId;
      }

      return new StfFmAttendanceItemNewBinding((ConstraintLayout) rootView, checkInLayout,
          checkInTime, checkOutLayout, checkOutTime, root, totalTime, totalTimeLayout, tvStatus,
          txtFor);
    }
    // getResourceName gives the full package:type/entry name for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure path for a missing view; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
