/*
 * Binds one att_fm_view_item_new view: inflate creates the tree and bind looks up eight required
 * descendants by id in a fixed order. They are the check-in, check-out and total-time
 * LinearLayouts, the three matching time TextViews, and txtGroup166 and txtJulyCounterOne. bind
 * stores them with the ConstraintLayout root in public final fields. The three-argument inflate
 * lets a caller supply a parent for layout params while deciding separately whether to attach. A
 * missing id stops binding with a NullPointerException naming the first absent view.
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

public final class AttFmViewItemNewBinding implements ViewBinding {
  /**
   * Root view as inflated; getRoot() returns this exact object.
   */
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

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final LinearLayout totalTimeLayout;

  @NonNull
  public final TextView txtGroup166;

  @NonNull
  public final TextView txtJulyCounterOne;

  private AttFmViewItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkInLayout, @NonNull TextView checkInTime,
      @NonNull LinearLayout checkOutLayout, @NonNull TextView checkOutTime,
      @NonNull TextView totalTime, @NonNull LinearLayout totalTimeLayout,
      @NonNull TextView txtGroup166, @NonNull TextView txtJulyCounterOne) {
    this.rootView = rootView;
    this.checkInLayout = checkInLayout;
    this.checkInTime = checkInTime;
    this.checkOutLayout = checkOutLayout;
    this.checkOutTime = checkOutTime;
    this.totalTime = totalTime;
    this.totalTimeLayout = totalTimeLayout;
    this.txtGroup166 = txtGroup166;
    this.txtJulyCounterOne = txtJulyCounterOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmViewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmViewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is used only for layout params.
    // Attachment, if requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.att_fm_view_item_new, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmViewItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this labeled block on the first null, leaving id on that view. If the
    // first five resolve but total_time_layout does not, the message reports total_time_layout and
    // the last two are never searched.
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

      id = R.id.txtGroup166;
      TextView txtGroup166 = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup166 == null) {
        break missingId;
      }

      id = R.id.txtJulyCounterOne;
      TextView txtJulyCounterOne = ViewBindings.findChildViewById(rootView, id);
      if (txtJulyCounterOne == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException here.
      return new AttFmViewItemNewBinding((ConstraintLayout) rootView, checkInLayout, checkInTime,
          checkOutLayout, checkOutTime, totalTime, totalTimeLayout, txtGroup166, txtJulyCounterOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
