/*
 * Binds the views of the stf_fm_leave_view_item_new layout to typed final fields, so callers reach
 * its leave-item buttons, progress bar and text views without looking them up. Both inflate
 * overloads end in bind, and an already inflated root can also go straight to bind. bind resolves
 * each required child by ID in a fixed order and fails on the first one absent, so a constructed
 * instance holds non-null references to all thirteen child views plus the root.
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

public final class StfFmLeaveViewItemNewBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private StfFmLeaveViewItemNewBinding(@NonNull ConstraintLayout rootView,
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
  public static StfFmLeaveViewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StfFmLeaveViewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so the root still receives layout
    // parameters suited to that parent, then adds it by hand below when asked; bind always
    // receives the bare root.
    View root = inflater.inflate(R.layout.stf_fm_leave_view_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StfFmLeaveViewItemNewBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when the block is left early, it still holds the ID
    // that was not found.
    int id;
    // A break skips the constructor and falls through to the error below. Example: if the edit
    // button is absent, the first five lookups pass, id ends as R.id.edit and the exception names
    // that resource.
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

      // The cast requires the layout's root element to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new StfFmLeaveViewItemNewBinding((ConstraintLayout) rootView, btnCalendar, btnReason,
          btnType, delete, deleteProgress, edit, status, txtDuration, txtReason, txtType,
          valDuration, valReason, valType);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
