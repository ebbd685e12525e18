/*
 * Binds the dl_fragment_sign_in layout to typed fields: two MaterialButtons and a TextView under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind resolves
 * each child by ID in a fixed order and either builds the binding or throws for the first ID it
 * cannot find.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class DlFragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final TextView textDigi;

  private DlFragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignin, @NonNull MaterialButton btnSignup,
      @NonNull TextView textDigi) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.textDigi = textDigi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens through addView, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.dl_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlFragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_signin, btn_signup, text_digi. If both buttons were missing, the exception
    // names btn_signin, because the first failed check breaks out.
    missingId: {
      id = R.id.btn_signin;
      MaterialButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.text_digi;
      TextView textDigi = ViewBindings.findChildViewById(rootView, id);
      if (textDigi == null) {
        break missingId;
      }

      return new DlFragmentSignInBinding((ConstraintLayout) rootView, btnSignin, btnSignup,
          textDigi);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
