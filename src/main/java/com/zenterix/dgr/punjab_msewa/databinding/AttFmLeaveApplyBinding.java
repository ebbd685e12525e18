/*
 * Binds the att_fm_leave_apply layout, a ScrollView root with 25 required children: a submit
 * button, a ConstraintLayout, five text-input edit fields with five text-input layouts, several
 * labels, a photo card and image, a progress bar and a dropdown with its layout and header. Both
 * inflate overloads inflate detached, optionally attach to parent, and delegate to bind. bind
 * looks up each child in a fixed order, stops at the first missing one and throws naming it; only
 * when all 25 are found does it call the private constructor.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmLeaveApplyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton bSubmit;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final TextInputEditText etEndTime;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final TextInputEditText etStartTime;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final TextView headerFrom;

  @NonNull
  public final TextView headerReason;

  @NonNull
  public final TextView headerStart;

  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final TextView lbPhoto;

  @NonNull
  public final TextView leaveNote;

  @NonNull
  public final AppCompatImageView liPhoto;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressApplyLeave;

  @NonNull
  public final TextInputLayout tilEndTime;

  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextInputLayout tilStartTime;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeHeader;

  @NonNull
  public final TextInputLayout typeLayout;

  @NonNull
  public final AutoCompleteTextView typeView;

  /**
   * Private; only bind calls it, so the order of arguments in bind's call must match this
   * parameter list. Many parameters share a type (five TextInputEditText, six TextInputLayout,
   * eight TextView), so swapping two of them compiles silently and binds the wrong view to a
   * field.
   */
  private AttFmLeaveApplyBinding(@NonNull ScrollView rootView, @NonNull MaterialButton bSubmit,
      @NonNull ConstraintLayout base, @NonNull TextInputEditText etEndTime,
      @NonNull TextInputEditText etFromDate, @NonNull TextInputEditText etReason,
      @NonNull TextInputEditText etStartTime, @NonNull TextInputEditText etToDate,
      @NonNull TextView headerFrom, @NonNull TextView headerReason, @NonNull TextView headerStart,
      @NonNull MaterialCardView imageLayout, @NonNull TextView lbPhoto,
      @NonNull TextView leaveNote, @NonNull AppCompatImageView liPhoto, @NonNull TextView message,
      @NonNull ProgressBar progressApplyLeave, @NonNull TextInputLayout tilEndTime,
      @NonNull TextInputLayout tilFromDate, @NonNull TextInputLayout tilReason,
      @NonNull TextInputLayout tilStartTime, @NonNull TextInputLayout tilToDate,
      @NonNull TextView tvTitle, @NonNull TextView typeHeader,
      @NonNull TextInputLayout typeLayout, @NonNull AutoCompleteTextView typeView) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.base = base;
    this.etEndTime = etEndTime;
    this.etFromDate = etFromDate;
    this.etReason = etReason;
    this.etStartTime = etStartTime;
    this.etToDate = etToDate;
    this.headerFrom = headerFrom;
    this.headerReason = headerReason;
    this.headerStart = headerStart;
    this.imageLayout = imageLayout;
    this.lbPhoto = lbPhoto;
    this.leaveNote = leaveNote;
    this.liPhoto = liPhoto;
    this.message = message;
    this.progressApplyLeave = progressApplyLeave;
    this.tilEndTime = tilEndTime;
    this.tilFromDate = tilFromDate;
    this.tilReason = tilReason;
    this.tilStartTime = tilStartTime;
    this.tilToDate = tilToDate;
    this.tvTitle = tvTitle;
    this.typeHeader = typeHeader;
    this.typeLayout = typeLayout;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmLeaveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmLeaveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView,
    // and a non-null parent also supplies the root's layout params.
    View root = inflater.inflate(R.layout.att_fm_leave_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmLeaveApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // id is set before every lookup, so any break carries the right ID without a separate
      // assignment in each branch. A new required child needs the same three steps: set id, look
      // up, break on null.
      id = R.id.b_submit;
      MaterialButton bSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.base;
      ConstraintLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextInputEditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextInputEditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      TextInputEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.header_from;
      TextView headerFrom = ViewBindings.findChildViewById(rootView, id);
      if (headerFrom == null) {
        break missingId;
      }

      id = R.id.header_reason;
      TextView headerReason = ViewBindings.findChildViewById(rootView, id);
      if (headerReason == null) {
        break missingId;
      }

      id = R.id.header_start;
      TextView headerStart = ViewBindings.findChildViewById(rootView, id);
      if (headerStart == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      MaterialCardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lb_photo;
      TextView lbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lbPhoto == null) {
        break missingId;
      }

      id = R.id.leave_note;
      TextView leaveNote = ViewBindings.findChildViewById(rootView, id);
      if (leaveNote == null) {
        break missingId;
      }

      id = R.id.li_photo;
      AppCompatImageView liPhoto = ViewBindings.findChildViewById(rootView, id);
      if (liPhoto == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_apply_leave;
      ProgressBar progressApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (progressApplyLeave == null) {
        break missingId;
      }

      id = R.id.til_end_time;
      TextInputLayout tilEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tilEndTime == null) {
        break missingId;
      }

      id = R.id.til_from_date;
      TextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.til_start_time;
      TextInputLayout tilStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tilStartTime == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so this lookup uses R.id.til_to_Date exactly as spelled,
      // capital D included; it must match the ID declared in the layout.
      id = R.id.til_to_Date;
      TextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_header;
      TextView typeHeader = ViewBindings.findChildViewById(rootView, id);
      if (typeHeader == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TextInputLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Last of the 25 lookups; reaching the constructor call below requires every earlier check
      // to have passed.
      id = R.id.type_view;
      AutoCompleteTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new AttFmLeaveApplyBinding((ScrollView) rootView, bSubmit, base, etEndTime, etFromDate,
          etReason, etStartTime, etToDate, headerFrom, headerReason, headerStart, imageLayout,
          lbPhoto, leaveNote, liPhoto, message, progressApplyLeave, tilEndTime, tilFromDate,
          tilReason, tilStartTime, tilToDate, tvTitle, typeHeader, typeLayout, typeView);
    }
    // Example: if et_reason is missing while b_submit, base, et_end_time and et_from_date exist,
    // four lookups succeed, id holds R.id.et_reason, and the 20 later views are never checked
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
