/*
 * Inflates the stf_fm_dlg_leave_balance layout, or binds a given root, and keeps typed references
 * to seven of its child views. Inflating goes through bind, which looks up every ID under the root
 * in field-name order and builds the instance only when all seven exist. The root must be a
 * FrameLayout, and it is reachable only through getRoot, since no public field holds it.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class StfFmDlgLeaveBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxBalanceLeave;

  @NonNull
  public final LinearLayout boxTotalLeave;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final ConstraintLayout leaveOverview;

  @NonNull
  public final TextView rhCount;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind after all seven lookups succeeded, so no field can be null.
   */
  private StfFmDlgLeaveBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxBalanceLeave, @NonNull LinearLayout boxTotalLeave,
      @NonNull Button dismiss, @NonNull TextView leaveCount,
      @NonNull ConstraintLayout leaveOverview, @NonNull TextView rhCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.boxBalanceLeave = boxBalanceLeave;
    this.boxTotalLeave = boxTotalLeave;
    this.dismiss = dismiss;
    this.leaveCount = leaveCount;
    this.leaveOverview = leaveOverview;
    this.rhCount = rhCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StfFmDlgLeaveBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_* attributes give it no LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StfFmDlgLeaveBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand below when asked, and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.stf_fm_dlg_leave_balance, parent, false);
    // attachToParent requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StfFmDlgLeaveBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each lookup records its ID first, so the break leaves id set to the first missing view. For
    // example, with dismiss and tv_name both absent, dismiss is reported. A found view of the
    // wrong class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.box_balance_leave;
      LinearLayout boxBalanceLeave = ViewBindings.findChildViewById(rootView, id);
      if (boxBalanceLeave == null) {
        break missingId;
      }

      id = R.id.box_total_leave;
      LinearLayout boxTotalLeave = ViewBindings.findChildViewById(rootView, id);
      if (boxTotalLeave == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.leave_count;
      TextView leaveCount = ViewBindings.findChildViewById(rootView, id);
      if (leaveCount == null) {
        break missingId;
      }

      id = R.id.leave_overview;
      ConstraintLayout leaveOverview = ViewBindings.findChildViewById(rootView, id);
      if (leaveOverview == null) {
        break missingId;
      }

      id = R.id.rh_count;
      TextView rhCount = ViewBindings.findChildViewById(rootView, id);
      if (rhCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout fails with
      // ClassCastException, and only after all seven children were found.
      return new StfFmDlgLeaveBalanceBinding((FrameLayout) rootView, boxBalanceLeave, boxTotalLeave,
          dismiss, leaveCount, leaveOverview, rhCount, tvName);
    }
    // The numeric ID becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
