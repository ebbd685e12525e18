/*
 * Holds typed references to the thirteen views inside the att_fm_leave_view_item_new layout,
 * rooted at a ConstraintLayout. These are image buttons, two MaterialButtons, a progress bar, and
 * label and value text views. inflate reads the layout and passes the root to bind, the sole path
 * to the private constructor, which runs only after every lookup has returned a view. As a result
 * the public fields never hold null, and a layout missing any of the ids cannot produce an
 * instance.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmLeaveViewItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageButton btnReason;

  @NonNull
  public final ImageButton btnType;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final ProgressBar deleteProgress;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView valDuration;

  @NonNull
  public final TextView valReason;

  @NonNull
  public final TextView valType;

  private AttFmLeaveViewItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCalendar, @NonNull ImageButton btnReason,
      @NonNull ImageButton btnType, @NonNull MaterialButton delete,
      @NonNull ProgressBar deleteProgress, @NonNull MaterialButton edit, @NonNull TextView status,
      @NonNull TextView txtDuration, @NonNull TextView txtReason, @NonNull TextView txtType,
      @NonNull TextView valDuration, @NonNull TextView valReason, @NonNull TextView valType) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnReason = btnReason;
    this.btnType = btnType;
    this.delete = delete;
    this.deleteProgress = deleteProgress;
    this.edit = edit;
    this.status = status;
    this.txtDuration = txtDuration;
    this.txtReason = txtReason;
    this.txtType = txtType;
    this.valDuration = valDuration;
    this.valReason = valReason;
    this.valType = valType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmLeaveViewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and stays detached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmLeaveViewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. attachToParent is applied afterwards through
    // addView, so the returned root is the item view and not the parent. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.att_fm_leave_view_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmLeaveViewItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so when a lookup returns null the break leaves it
    // naming that view, and nothing after the first miss is checked. For example, with delete
    // present but delete_progress absent, the error names delete_progress and edit is never
    // searched.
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

      id = R.id.delete;
      // The view behind R.id.delete must be a MaterialButton; the generic lookup casts at this
      // assignment, and another class throws ClassCastException.
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_progress;
      ProgressBar deleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteProgress == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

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

      id = R.id.val_duration;
      TextView valDuration = ViewBindings.findChildViewById(rootView, id);
      if (valDuration == null) {
        break missingId;
      }

      id = R.id.val_reason;
      TextView valReason = ViewBindings.findChildViewById(rootView, id);
      if (valReason == null) {
        break missingId;
      }

      id = R.id.val_type;
      TextView valType = ViewBindings.findChildViewById(rootView, id);
      if (valType == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout, and all thirteen children
      // found above are passed in field order.
      return new AttFmLeaveViewItemNewBinding((ConstraintLayout) rootView, btnCalendar, btnReason,
          btnType, delete, deleteProgress, edit, status, txtDuration, txtReason, txtType,
          valDuration, valReason, valType);
    }
    // Only reached by a break, when id holds the first missing view; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
