/*
 * Binds the views of the grievance_history_detail_item layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate methods create the view tree and hand it to bind,
 * the one place where each required child is found. A binding is built only once all ten child
 * lookups succeed; otherwise bind throws, naming the first missing ID in its check order. The root
 * must be a ConstraintLayout, and it is exposed both through getRoot and through the linearRoot
 * field.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenterix.dgr.punjab_msewa.R;

public final class GrievanceHistoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ConstraintLayout linearRoot;

  @NonNull
  public final Button status;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final AppCompatTextView textComments;

  @NonNull
  public final AppCompatTextView textForwarded;

  @NonNull
  public final AppCompatTextView textTimelineDate;

  @NonNull
  public final AppCompatTextView textTimelineTitle;

  @NonNull
  public final AppCompatTextView tvForward;

  @NonNull
  public final AppCompatTextView viewDocument;

  private GrievanceHistoryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgDot,
      @NonNull ConstraintLayout linearRoot, @NonNull Button status,
      @NonNull AppCompatTextView textAction, @NonNull AppCompatTextView textComments,
      @NonNull AppCompatTextView textForwarded, @NonNull AppCompatTextView textTimelineDate,
      @NonNull AppCompatTextView textTimelineTitle, @NonNull AppCompatTextView tvForward,
      @NonNull AppCompatTextView viewDocument) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgDot = imgDot;
    this.linearRoot = linearRoot;
    this.status = status;
    this.textAction = textAction;
    this.textComments = textComments;
    this.textForwarded = textForwarded;
    this.textTimelineDate = textTimelineDate;
    this.textTimelineTitle = textTimelineTitle;
    this.tvForward = tvForward;
    this.viewDocument = viewDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrievanceHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.grievance_history_detail_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrievanceHistoryDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was sought, so
    // the throw below names that view; the order of checks decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      // Casts the root itself. If card_view and img_dot were found but the root is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view error.
      ConstraintLayout linearRoot = (ConstraintLayout) rootView;

      id = R.id.status;
      Button status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_comments;
      AppCompatTextView textComments = ViewBindings.findChildViewById(rootView, id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_forwarded;
      AppCompatTextView textForwarded = ViewBindings.findChildViewById(rootView, id);
      if (textForwarded == null) {
        break missingId;
      }

      id = R.id.text_timeline_date;
      AppCompatTextView textTimelineDate = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineDate == null) {
        break missingId;
      }

      id = R.id.text_timeline_title;
      AppCompatTextView textTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      AppCompatTextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.view_document;
      AppCompatTextView viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      return new GrievanceHistoryDetailItemBinding((ConstraintLayout) rootView, cardView, imgDot,
          linearRoot, status, textAction, textComments, textForwarded, textTimelineDate,
          textTimelineTitle, tvForward, viewDocument);
    }
    // Reached only through a break. For example, if text_action is absent, id is R.id.text_action
    // here, and getResourceName gives its name in package:id/text_action form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
