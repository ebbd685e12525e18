/*
 * Binds the fragment_splash layout, whose ConstraintLayout root holds one ImageView under logo_id.
 * inflate produces the root and hands it to bind, the only path that builds an instance.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoId;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoId) {
    this.rootView = rootView;
    this.logoId = logoId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives it rather than parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set inside the argument before the lookup, so a null result leaves it holding
      // logo_id for the message below.
      ImageView logoId = ViewBindings.findChildViewById(rootView, id = R.id.logo_id);
      if (logoId == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here,
      // after the image lookup has succeeded.
      return new FragmentSplashBinding((ConstraintLayout) rootView, logoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
