/*
 * Binds the support form layout att_fm_support: inflate builds the tree and hands its root to
 * bind. bind resolves eight required descendants by id: the action MaterialButton, the issue
 * TextInputLayout and TextInputEditText, an AppCompatImageView, a MaterialCardView and three
 * TextViews. It also reuses the root itself as baseView. All nine references live in public final
 * fields that never change after construction. Any missing id aborts binding with a
 * NullPointerException that names it.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionSupport;

  @NonNull
  public final TextView bPhoto;

  /**
   * Same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final TextInputEditText etIssue;

  @NonNull
  public final AppCompatImageView iPhoto;

  @NonNull
  public final MaterialCardView imageLayout;

  @NonNull
  public final TextView lblIssue;

  @NonNull
  public final TextView lblUploadImages;

  @NonNull
  public final TextInputLayout tilIssue;

  private AttFmSupportBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionSupport, @NonNull TextView bPhoto,
      @NonNull LinearLayout baseView, @NonNull TextInputEditText etIssue,
      @NonNull AppCompatImageView iPhoto, @NonNull MaterialCardView imageLayout,
      @NonNull TextView lblIssue, @NonNull TextView lblUploadImages,
      @NonNull TextInputLayout tilIssue) {
    this.rootView = rootView;
    this.actionSupport = actionSupport;
    this.bPhoto = bPhoto;
    this.baseView = baseView;
    this.etIssue = etIssue;
    this.iPhoto = iPhoto;
    this.imageLayout = imageLayout;
    this.lblIssue = lblIssue;
    this.lblUploadImages = lblUploadImages;
    this.tilIssue = tilIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only provides layout params. addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.att_fm_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmSupportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block leaves it on the first
    // view that was not found. For example, if action_support and b_photo resolve but et_issue
    // does not, the message names et_issue.
    missingId: {
      id = R.id.action_support;
      MaterialButton actionSupport = ViewBindings.findChildViewById(rootView, id);
      if (actionSupport == null) {
        break missingId;
      }

      id = R.id.b_photo;
      TextView bPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bPhoto == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when later ids are present. Since it needs no lookup, it
      // never triggers the missing-id path.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.et_issue;
      TextInputEditText etIssue = ViewBindings.findChildViewById(rootView, id);
      if (etIssue == null) {
        break missingId;
      }

      id = R.id.i_photo;
      AppCompatImageView iPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iPhoto == null) {
        break missingId;
      }

      id = R.id.image_layout;
      MaterialCardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lbl_issue;
      TextView lblIssue = ViewBindings.findChildViewById(rootView, id);
      if (lblIssue == null) {
        break missingId;
      }

      id = R.id.lbl_upload_images;
      TextView lblUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadImages == null) {
        break missingId;
      }

      id = R.id.til_issue;
      TextInputLayout tilIssue = ViewBindings.findChildViewById(rootView, id);
      if (tilIssue == null) {
        break missingId;
      }

      return new AttFmSupportBinding((LinearLayout) rootView, actionSupport, bPhoto, baseView,
          etIssue, iPhoto, imageLayout, lblIssue, lblUploadImages, tilIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
