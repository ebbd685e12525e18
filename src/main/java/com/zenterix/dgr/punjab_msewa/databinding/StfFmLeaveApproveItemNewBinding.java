/*
 * Inflates the stf_fm_leave_approve_item_new layout, or binds a given root, and holds typed
 * references to twenty of its child views. Both inflate overloads end in bind, which finds each
 * view by ID under the root and calls the private constructor only when none is missing. The root
 * must be a ConstraintLayout; it is kept only in rootView and is not looked up as a child. Binding
 * fails fast: the first missing ID stops the lookups and is reported in a NullPointerException, so
 * a built instance never holds a null field.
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

import com.zenterix.dgr.punjab_msewa.R;

public final class StfFmLeaveApproveItemNewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; all other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionApprove;

  @NonNull
  public final TextView actionReject;

  @NonNull
  public final ImageButton btnCalendar;

  @NonNull
  public final ImageButton btnContact;

  @NonNull
  public final ImageButton btnReason;

  @NonNull
  public final ImageButton btnType;

  @NonNull
  public final ImageButton btnUsername;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressAction;

  @NonNull
  public final ProgressBar progressCount;

  @NonNull
  public final TextView showLeaves;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView valContact;

  @NonNull
  public final TextView valDuration;

  @NonNull
  public final TextView valReason;

  @NonNull
  public final TextView valType;

  @NonNull
  public final TextView viewLetter;

  /**
   * Private and called only at the end of bind, once every lookup has returned a view.
   */
  private StfFmLeaveApproveItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionApprove, @NonNull TextView actionReject,
      @NonNull ImageButton btnCalendar, @NonNull ImageButton btnContact,
      @NonNull ImageButton btnReason, @NonNull ImageButton btnType,
      @NonNull ImageButton btnUsername, @NonNull TextView name,
      @NonNull ProgressBar progressAction, @NonNull ProgressBar progressCount,
      @NonNull TextView showLeaves, @NonNull TextView txtContact, @NonNull TextView txtDuration,
      @NonNull TextView txtReason, @NonNull TextView txtType, @NonNull TextView valContact,
      @NonNull TextView valDuration, @NonNull TextView valReason, @NonNull TextView valType,
      @NonNull TextView viewLetter) {
    this.rootView = rootView;
    this.actionApprove = actionApprove;
    this.actionReject = actionReject;
    this.btnCalendar = btnCalendar;
    this.btnContact = btnContact;
    this.btnReason = btnReason;
    this.btnType = btnType;
    this.btnUsername = btnUsername;
    this.name = name;
    this.progressAction = progressAction;
    this.progressCount = progressCount;
    this.showLeaves = showLeaves;
    this.txtContact = txtContact;
    this.txtDuration = txtDuration;
    this.txtReason = txtReason;
    this.txtType = txtType;
    this.valContact = valContact;
    this.valDuration = valDuration;
    this.valReason = valReason;
    this.valType = valType;
    this.viewLetter = viewLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StfFmLeaveApproveItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StfFmLeaveApproveItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the value handed to bind is always the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.stf_fm_leave_approve_item_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StfFmLeaveApproveItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in field-name order, and id is set before each one, so a break leaves id on the
    // first view that was not found. With both val_reason and view_letter absent, val_reason is
    // reported and view_letter is never searched. action_approve and action_reject are bound as
    // TextView, so if the layout holds another class there, the assignment throws
    // ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.action_approve;
      TextView actionApprove = ViewBindings.findChildViewById(rootView, id);
      if (actionApprove == null) {
        break missingId;
      }

      id = R.id.action_reject;
      TextView actionReject = ViewBindings.findChildViewById(rootView, id);
      if (actionReject == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      ImageButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      ImageButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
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

      id = R.id.btn_username;
      ImageButton btnUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnUsername == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The two ProgressBar lookups are separate IDs; each must exist on its own for binding to go
      // on.
      id = R.id.progress_action;
      ProgressBar progressAction = ViewBindings.findChildViewById(rootView, id);
      if (progressAction == null) {
        break missingId;
      }

      id = R.id.progress_count;
      ProgressBar progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.show_leaves;
      TextView showLeaves = ViewBindings.findChildViewById(rootView, id);
      if (showLeaves == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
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

      id = R.id.val_contact;
      TextView valContact = ViewBindings.findChildViewById(rootView, id);
      if (valContact == null) {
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

      id = R.id.view_letter;
      TextView viewLetter = ViewBindings.findChildViewById(rootView, id);
      if (viewLetter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twenty children were found; any
      // other root type throws ClassCastException at this point.
      return new StfFmLeaveApproveItemNewBinding((ConstraintLayout) rootView, actionApprove,
          actionReject, btnCalendar, btnContact, btnReason, btnType, btnUsername, name,
          progressAction, progressCount, showLeaves, txtContact, txtDuration, txtReason, txtType,
          valContact, valDuration, valReason, valType, viewLetter);
    }
    // Resolves the failing ID to its full resource name, so the message reads package:type/entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the @NonNull result of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
