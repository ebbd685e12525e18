/*
 * Gives typed access to the forgot_dialog_layout views: a CardView root holding an EditText, two
 * Buttons and a TextView heading. bind finds the children by ID in order and constructs the
 * binding only when all four are present; a missing one raises a NullPointerException naming it.
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class ForgotDialogLayoutBinding implements ViewBinding {
  /**
   * A CardView, so bind's cast of the root fails with ClassCastException if the layout's top
   * element changes type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelButtonAd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button placeOrderButton;

  @NonNull
  public final TextView textHeading;

  private ForgotDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull Button cancelButtonAd, @NonNull EditText etPassword,
      @NonNull Button placeOrderButton, @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.cancelButtonAd = cancelButtonAd;
    this.etPassword = etPassword;
    this.placeOrderButton = placeOrderButton;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The boolean only controls whether addView runs afterwards, and a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.forgot_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button_ad;
      Button cancelButtonAd = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonAd == null) {
        break missingId;
      }

      // etPassword is the second lookup; if it and text_heading were both absent, only etPassword
      // would be reported.
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      Button placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.text_heading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      return new ForgotDialogLayoutBinding((CardView) rootView, cancelButtonAd, etPassword,
          placeOrderButton, textHeading);
    }
    // id here is the last value assigned before the break, that is, the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
