/*
 * Holds typed references to the seventeen views inside the att_fm_mark layout, whose root is a
 * ScrollView. Two of them are CircleImageView from the app's core.views package, alongside a
 * Chronometer, a CardView, progress bars, layouts and text views. Each inflate overload reads the
 * layout and hands its root to bind, the only caller of the private constructor, which it reaches
 * only after every lookup has succeeded. Holding an instance therefore means each public field
 * refers to a found view, and a layout lacking any listed id fails in bind with a
 * NullPointerException.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.core.views.CircleImageView;

public final class AttFmMarkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ScrollView type rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionMark;

  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final CircleImageView captureImage;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Typed as CardView despite its name; bind requires the view with id frame_layout to be a
   * CardView.
   */
  @NonNull
  public final CardView frameLayout;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final CircleImageView imgTakePicture;

  @NonNull
  public final ConstraintLayout layoutAttendance;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressLocation;

  @NonNull
  public final TextView splitter;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCustomMessage;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvTimeIn;

  @NonNull
  public final TextView txtClickPhotograph;

  @NonNull
  public final TextView txtDate;

  private AttFmMarkBinding(@NonNull ScrollView rootView, @NonNull MaterialButton actionMark,
      @NonNull ConstraintLayout baseView, @NonNull CircleImageView captureImage,
      @NonNull Chronometer chronometer, @NonNull CardView frameLayout,
      @NonNull ImageView imgRefresh, @NonNull CircleImageView imgTakePicture,
      @NonNull ConstraintLayout layoutAttendance, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressLocation, @NonNull TextView splitter,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvCustomMessage,
      @NonNull TextView tvMyLocation, @NonNull TextView tvTimeIn,
      @NonNull TextView txtClickPhotograph, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.actionMark = actionMark;
    this.baseView = baseView;
    this.captureImage = captureImage;
    this.chronometer = chronometer;
    this.frameLayout = frameLayout;
    this.imgRefresh = imgRefresh;
    this.imgTakePicture = imgTakePicture;
    this.layoutAttendance = layoutAttendance;
    this.progressBar = progressBar;
    this.progressLocation = progressLocation;
    this.splitter = splitter;
    this.timeLayout = timeLayout;
    this.tvCustomMessage = tvCustomMessage;
    this.tvMyLocation = tvMyLocation;
    this.tvTimeIn = tvTimeIn;
    this.txtClickPhotograph = txtClickPhotograph;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment is done by addView when attachToParent is
    // true, which needs a non-null parent, and the binding is built from the root either way.
    View root = inflater.inflate(R.layout.att_fm_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmMarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left early only through break, with id holding the first id whose lookup
    // returned null; reaching the return means all seventeen views were found. For example, if
    // chronometer is absent, action_mark, base_view and capture_image pass, id becomes
    // R.id.chronometer, and frame_layout onward are never searched.
    missingId: {
      id = R.id.action_mark;
      MaterialButton actionMark = ViewBindings.findChildViewById(rootView, id);
      if (actionMark == null) {
        break missingId;
      }

      id = R.id.base_view;
      ConstraintLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.capture_image;
      // The generic lookup casts to CircleImageView at this assignment, so a plain ImageView with
      // this id would throw ClassCastException rather than return null.
      CircleImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The Chronometer is only located here; bind neither starts nor configures it.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      CardView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_take_picture;
      CircleImageView imgTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePicture == null) {
        break missingId;
      }

      id = R.id.layout_attendance;
      ConstraintLayout layoutAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttendance == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_location;
      ProgressBar progressLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressLocation == null) {
        break missingId;
      }

      id = R.id.splitter;
      TextView splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_custom_message;
      TextView tvCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      TextView tvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_time_in;
      TextView tvTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIn == null) {
        break missingId;
      }

      id = R.id.txt_click_photograph;
      TextView txtClickPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (txtClickPhotograph == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The ScrollView cast holds only if bind was given the layout's own root; a different view
      // type throws ClassCastException after the lookups.
      return new AttFmMarkBinding((ScrollView) rootView, actionMark, baseView, captureImage,
          chronometer, frameLayout, imgRefresh, imgTakePicture, layoutAttendance, progressBar,
          progressLocation, splitter, timeLayout, tvCustomMessage, tvMyLocation, tvTimeIn,
          txtClickPhotograph, txtDate);
    }
    // Turns the stored numeric id into its package:type/entry resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
