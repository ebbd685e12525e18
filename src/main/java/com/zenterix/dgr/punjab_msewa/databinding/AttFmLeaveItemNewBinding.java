/*
 * Holds typed references to the views of the att_fm_leave_item_new layout under a ConstraintLayout
 * root. Both inflate overloads read the layout and pass its root to bind. bind finds the six
 * required children by id and builds the object through the private constructor. Because bind is
 * the constructor's only caller and null-checks each lookup first, every public field is non-null
 * once an instance exists.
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

public final class AttFmLeaveItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leaveLayout;

  @NonNull
  public final LinearLayout rhLayout;

  @NonNull
  public final TextView tvLeaves;

  @NonNull
  public final TextView tvRh;

  @NonNull
  public final TextView txtJulyCounterOne;

  @NonNull
  public final TextView txtUsername;

  private AttFmLeaveItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leaveLayout, @NonNull LinearLayout rhLayout,
      @NonNull TextView tvLeaves, @NonNull TextView tvRh, @NonNull TextView txtJulyCounterOne,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.leaveLayout = leaveLayout;
    this.rhLayout = rhLayout;
    this.tvLeaves = tvLeaves;
    this.tvRh = tvRh;
    this.txtJulyCounterOne = txtJulyCounterOne;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmLeaveItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmLeaveItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters. Attachment stays false
    // here, so the returned root is the item itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.att_fm_leave_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmLeaveItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so the first failed lookup breaks out with id
    // naming that view, and later ids are never checked. For example, if rh_layout is absent, id
    // still holds R.id.rh_layout when the exception below is built.
    missingId: {
      id = R.id.leave_layout;
      LinearLayout leaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveLayout == null) {
        break missingId;
      }

      id = R.id.rh_layout;
      LinearLayout rhLayout = ViewBindings.findChildViewById(rootView, id);
      if (rhLayout == null) {
        break missingId;
      }

      id = R.id.tv_leaves;
      TextView tvLeaves = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaves == null) {
        break missingId;
      }

      id = R.id.tv_rh;
      TextView tvRh = ViewBindings.findChildViewById(rootView, id);
      if (tvRh == null) {
        break missingId;
      }

      id = R.id.txtJulyCounterOne;
      TextView txtJulyCounterOne = ViewBindings.findChildViewById(rootView, id);
      if (txtJulyCounterOne == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new AttFmLeaveItemNewBinding((ConstraintLayout) rootView, leaveLayout, rhLayout,
          tvLeaves, tvRh, txtJulyCounterOne, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
