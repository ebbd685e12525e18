/*
 * Wraps the inflated fragment_login layout, a ScrollView root with thirteen required children: a
 * login button, a base ConstraintLayout, a username field and its TextInputLayout, two divider
 * views, a row layout, a logo image and five TextViews. inflate creates the tree and passes it to
 * bind, which checks the children in declaration order and either returns an instance whose fields
 * are all non-null or throws naming the first absent ID. The private constructor means bind is the
 * only way to get an instance.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionLogin;

  @NonNull
  public final ConstraintLayout baseView;

  /**
   * Each lookup runs findViewById on the root's children, which searches their whole subtrees, so
   * this field can sit nested at any depth, for example inside tilUsername.
   */
  @NonNull
  public final TextInputEditText etUserName;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup with no chance
   * of a ClassCastException.
   */
  @NonNull
  public final View lineLineFive;

  @NonNull
  public final View lineLineSix;

  @NonNull
  public final LinearLayout linearRowlinefive;

  @NonNull
  public final ImageView logoId;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView txtHelloWelcome;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final TextView txtPhoneNumber;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton actionLogin,
      @NonNull ConstraintLayout baseView, @NonNull TextInputEditText etUserName,
      @NonNull View lineLineFive, @NonNull View lineLineSix,
      @NonNull LinearLayout linearRowlinefive, @NonNull ImageView logoId,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvHeader, @NonNull TextView tvSignUp,
      @NonNull TextView txtHelloWelcome, @NonNull TextView txtOR, @NonNull TextView txtPhoneNumber) {
    this.rootView = rootView;
    this.actionLogin = actionLogin;
    this.baseView = baseView;
    this.etUserName = etUserName;
    this.lineLineFive = lineLineFive;
    this.lineLineSix = lineLineSix;
    this.linearRowlinefive = linearRowlinefive;
    this.logoId = logoId;
    this.tilUsername = tilUsername;
    this.tvHeader = tvHeader;
    this.tvSignUp = tvSignUp;
    this.txtHelloWelcome = txtHelloWelcome;
    this.txtOR = txtOR;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout parameters; addView then attaches the
    // root, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this block with id still set, so the throw below reports
    // exactly that ID; with til_username and tv_header both absent, the message names til_username
    // and the remaining five lookups are skipped.
    missingId: {
      id = R.id.action_login;
      MaterialButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.base_view;
      ConstraintLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      // The inferred generic type comes from the variable, so a view with this ID of another class
      // throws ClassCastException here instead of the missing-view exception.
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.lineLineFive;
      View lineLineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineLineFive == null) {
        break missingId;
      }

      id = R.id.lineLineSix;
      View lineLineSix = ViewBindings.findChildViewById(rootView, id);
      if (lineLineSix == null) {
        break missingId;
      }

      id = R.id.linearRowlinefive;
      LinearLayout linearRowlinefive = ViewBindings.findChildViewById(rootView, id);
      if (linearRowlinefive == null) {
        break missingId;
      }

      id = R.id.logo_id;
      ImageView logoId = ViewBindings.findChildViewById(rootView, id);
      if (logoId == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.txtHelloWelcome;
      TextView txtHelloWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtHelloWelcome == null) {
        break missingId;
      }

      id = R.id.txtOR;
      TextView txtOR = ViewBindings.findChildViewById(rootView, id);
      if (txtOR == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root class surfaces as ClassCastException only when
      // every child is present.
      return new FragmentLoginBinding((ScrollView) rootView, actionLogin, baseView, etUserName,
          lineLineFive, lineLineSix, linearRowlinefive, logoId, tilUsername, tvHeader, tvSignUp,
          txtHelloWelcome, txtOR, txtPhoneNumber);
    }
    // getResourceName returns the qualified form package:id/entry, so the exception text
    // identifies the resource precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
