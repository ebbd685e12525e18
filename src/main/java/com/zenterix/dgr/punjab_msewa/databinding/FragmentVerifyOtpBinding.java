/*
 * Gives typed, non-null references to the views of the R.layout.fragment_verify_otp layout,
 * including a PinView entry field and two MaterialButtons. inflate builds the tree and passes it
 * to bind, and bind can also take a tree inflated elsewhere. bind looks up eleven child views by
 * ID in a fixed order and stops at the first missing one, then throws with that view's resource
 * name. Otherwise it builds an instance whose root is a ScrollView.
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

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentVerifyOtpBinding implements ViewBinding {
  /**
   * Root of the tree, reachable through getRoot. Unlike every public field, it is not found by a
   * lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionResendOtp;

  @NonNull
  public final MaterialButton actionVerifyOtp;

  /**
   * Found by ID among the root's descendants, so it is a separate view inside the ScrollView, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final PinView etOtp;

  @NonNull
  public final FrameLayout frameStacknounphonelock;

  @NonNull
  public final ImageView imageNounphonelock;

  @NonNull
  public final LinearLayout linearColumnnounphonelock;

  @NonNull
  public final LinearLayout logoId;

  @NonNull
  public final TextView phoneDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNote;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FragmentVerifyOtpBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton actionResendOtp, @NonNull MaterialButton actionVerifyOtp,
      @NonNull ConstraintLayout baseView, @NonNull PinView etOtp,
      @NonNull FrameLayout frameStacknounphonelock, @NonNull ImageView imageNounphonelock,
      @NonNull LinearLayout linearColumnnounphonelock, @NonNull LinearLayout logoId,
      @NonNull TextView phoneDesc, @NonNull TextView tvHeader, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.actionResendOtp = actionResendOtp;
    this.actionVerifyOtp = actionVerifyOtp;
    this.baseView = baseView;
    this.etOtp = etOtp;
    this.frameStacknounphonelock = frameStacknounphonelock;
    this.imageNounphonelock = imageNounphonelock;
    this.linearColumnnounphonelock = linearColumnnounphonelock;
    this.logoId = logoId;
    this.phoneDesc = phoneDesc;
    this.tvHeader = tvHeader;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. The caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is handled separately
    // just below.
    View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast in the return throws ClassCastException. The
   * lookups search only below it.
   */
  @NonNull
  public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eleven lookups run in the listed order, and each one breaks out on null. Example: if et_otp
    // is absent, the three earlier lookups succeed, the fourth breaks out with id set to
    // R.id.et_otp, and the exception message names that resource.
    missingId: {
      id = R.id.action_resend_otp;
      MaterialButton actionResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (actionResendOtp == null) {
        break missingId;
      }

      id = R.id.action_verify_otp;
      MaterialButton actionVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (actionVerifyOtp == null) {
        break missingId;
      }

      id = R.id.base_view;
      ConstraintLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.et_otp;
      PinView etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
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

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new instance is
      // non-null.
      return new FragmentVerifyOtpBinding((ScrollView) rootView, actionResendOtp, actionVerifyOtp,
          baseView, etOtp, frameStacknounphonelock, imageNounphonelock, linearColumnnounphonelock,
          logoId, phoneDesc, tvHeader, tvNote);
    }
    // Reached only through a break, with id still holding the lookup that failed. Views after it
    // in the order are never checked, so they are not reported even if also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
