/*
 * Holds references to a LinearLayout root and the two views found by linear_main_child and name in
 * the issuer_child_custom_layout layout. inflate inflates the layout without attaching it, adds
 * the root to parent only when asked, and then calls bind. bind checks the two ids in that order
 * and throws a NullPointerException naming the first one not found, so a built instance has no
 * null field.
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

public final class IssuerChildCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMainChild;

  @NonNull
  public final TextView name;

  private IssuerChildCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMainChild, @NonNull TextView name) {
    this.rootView = rootView;
    this.linearMainChild = linearMainChild;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuerChildCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuerChildCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.issuer_child_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuerChildCustomLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linear_main_child;
      LinearLayout linearMainChild = ViewBindings.findChildViewById(rootView, id);
      if (linearMainChild == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout,
      // otherwise a ClassCastException is thrown here.
      return new IssuerChildCustomLayoutBinding((LinearLayout) rootView, linearMainChild, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
