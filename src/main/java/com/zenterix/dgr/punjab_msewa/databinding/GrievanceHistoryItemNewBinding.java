/*
 * Binds the views of the grievance_history_item_new layout to typed fields. Both inflate methods
 * build the tree and pass it to bind, which looks up eleven required children by ID and throws on
 * the first one not found, so a binding never holds a missing view. The root must be a
 * ConstraintLayout; it is kept privately in rootView_ for getRoot and is also exposed through the
 * public rootView field, and both hold the same object.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class GrievanceHistoryItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageButton btnReason;

  @NonNull
  public final ImageButton btnType;

  @NonNull
  public final TextView date;

  /**
   * Filled by bind with the root view itself, not with a child lookup, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView valDepartment;

  @NonNull
  public final TextView valGrievanceId;

  @NonNull
  public final TextView valTitle;

  private GrievanceHistoryItemNewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageButton btnCalendar, @NonNull ImageButton btnReason,
      @NonNull ImageButton btnType, @NonNull TextView date, @NonNull ConstraintLayout rootView,
      @NonNull TextView status, @NonNull TextView txtDuration, @NonNull TextView txtReason,
      @NonNull TextView txtType, @NonNull TextView valDepartment, @NonNull TextView valGrievanceId,
      @NonNull TextView valTitle) {
    this.rootView_ = rootView_;
    this.btnCalendar = btnCalendar;
    this.btnReason = btnReason;
    this.btnType = btnType;
    this.date = date;
    this.rootView = rootView;
    this.status = status;
    this.txtDuration = txtDuration;
    this.txtReason = txtReason;
    this.txtType = txtType;
    this.valDepartment = valDepartment;
    this.valGrievanceId = valGrievanceId;
    this.valTitle = valTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GrievanceHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceHistoryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, even when
    // a parent supplies layout params.
    View root = inflater.inflate(R.layout.grievance_history_item_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrievanceHistoryItemNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id left at the sought ID and skips all later checks, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_calendar;
      ImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_reason;
      ImageButton btnReason = ViewBindings.findChildViewById(rootView, id);
      if (btnReason == null) {
        break missingId;
      }

      id = R.id.btn_type;
      ImageButton btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast after the first four lookups. If those succeed and the root is not a
      // ConstraintLayout, a ClassCastException is thrown rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.val_department;
      TextView valDepartment = ViewBindings.findChildViewById(rootView, id);
      if (valDepartment == null) {
        break missingId;
      }

      id = R.id.val_grievance_id;
      TextView valGrievanceId = ViewBindings.findChildViewById(rootView, id);
      if (valGrievanceId == null) {
        break missingId;
      }

      id = R.id.val_title;
      TextView valTitle = ViewBindings.findChildViewById(rootView, id);
      if (valTitle == null) {
        break missingId;
      }

      return new GrievanceHistoryItemNewBinding((ConstraintLayout) rootView, btnCalendar, btnReason,
          btnType, date, rootLayout, status, txtDuration, txtReason, txtType, valDepartment,
          valGrievanceId, valTitle);
    }
    // Reached only through a break. If, say, txt_reason is missing, id equals R.id.txt_reason and
    // the message ends with its resource name in package:id/txt_reason form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
