/*
 * Binds ten descendant views of the fragment_update_email layout to typed fields under a
 * ScrollView root. Instances come only from bind, reached directly or through inflate. inflate
 * inflates the layout unattached and adds it to the parent afterwards if asked. bind looks the
 * views up in a fixed order and throws NullPointerException carrying the resource name of the
 * first absent one. Once all are found, it casts the root to ScrollView and builds the binding.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentUpdateEmailBinding implements ViewBinding {
  /**
   * The root ScrollView, returned by getRoot; all public fields are views found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionUpdateEmail;

  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final FrameLayout frameStacknounphonelock;

  @NonNull
  public final ImageView imageNounphonelock;

  @NonNull
  public final LinearLayout linearColumnnounphonelock;

  /**
   * Typed LinearLayout here, unlike the ImageView under the same ID in the register and splash
   * bindings, so the view under logo_id in this layout must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout logoId;

  @NonNull
  public final TextView phoneDesc;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvHeader;

  private FragmentUpdateEmailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton actionUpdateEmail, @NonNull ConstraintLayout baseView,
      @NonNull TextInputEditText etEmail, @NonNull FrameLayout frameStacknounphonelock,
      @NonNull ImageView imageNounphonelock, @NonNull LinearLayout linearColumnnounphonelock,
      @NonNull LinearLayout logoId, @NonNull TextView phoneDesc, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.actionUpdateEmail = actionUpdateEmail;
    this.baseView = baseView;
    this.etEmail = etEmail;
    this.frameStacknounphonelock = frameStacknounphonelock;
    this.imageNounphonelock = imageNounphonelock;
    this.linearColumnnounphonelock = linearColumnnounphonelock;
    this.logoId = logoId;
    this.phoneDesc = phoneDesc;
    this.tilEmail = tilEmail;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so the returned view is this layout's root,
    // which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup; after a break it names the missing view.
    int id;
    missingId: {
      // Set before each lookup, so a failed search leaves id naming that view; e.g. without
      // action_update_email the block ends here and the message names it.
      id = R.id.action_update_email;
      MaterialButton actionUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdateEmail == null) {
        break missingId;
      }

      id = R.id.base_view;
      ConstraintLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.frameStacknounphonelock;
      FrameLayout frameStacknounphonelock = ViewBindings.findChildViewById(rootView, id);
      if (frameStacknounphonelock == null) {
        break missingId;
      }

      id = R.id.imageNounphonelock;
      ImageView imageNounphonelock = ViewBindings.findChildViewById(rootView, id);
      if (imageNounphonelock == null) {
        break missingId;
      }

      id = R.id.linearColumnnounphonelock;
      LinearLayout linearColumnnounphonelock = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnnounphonelock == null) {
        break missingId;
      }

      id = R.id.logo_id;
      LinearLayout logoId = ViewBindings.findChildViewById(rootView, id);
      if (logoId == null) {
        break missingId;
      }

      id = R.id.phone_desc;
      TextView phoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (phoneDesc == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only with all ten views found; a root other than ScrollView throws
      // ClassCastException here.
      return new FragmentUpdateEmailBinding((ScrollView) rootView, actionUpdateEmail, baseView,
          etEmail, frameStacknounphonelock, imageNounphonelock, linearColumnnounphonelock, logoId,
          phoneDesc, tilEmail, tvHeader);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
