/*
 * Holds references to a LinearLayout root and the two views found by dep_name and linear_main in
 * the isssuer_custom_search_layout layout. inflate inflates the layout without attaching it, adds
 * the root to parent only on request, and then calls bind. bind looks up both ids in that order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class IsssuerCustomSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depName;

  /**
   * Found under rootView by its own id and held apart from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout linearMain;

  private IsssuerCustomSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView depName, @NonNull LinearLayout linearMain) {
    this.rootView = rootView;
    this.depName = depName;
    this.linearMain = linearMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsssuerCustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsssuerCustomSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.isssuer_custom_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsssuerCustomSearchLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dep_name;
      TextView depName = ViewBindings.findChildViewById(rootView, id);
      if (depName == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new IsssuerCustomSearchLayoutBinding((LinearLayout) rootView, depName, linearMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
