/*
 * Holds the views of the fm_scheme_parent_item layout: an ImageView and a TextView inside a
 * FrameLayout root. bind looks up indicator_icon, then txtDepartmentName. The binding is created
 * only if both are found; otherwise a NullPointerException names the first missing ID.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FmSchemeParentItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout without a cast by the caller.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final TextView txtDepartmentName;

  private FmSchemeParentItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView indicatorIcon, @NonNull TextView txtDepartmentName) {
    this.rootView = rootView;
    this.indicatorIcon = indicatorIcon;
    this.txtDepartmentName = txtDepartmentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSchemeParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSchemeParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_scheme_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSchemeParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment to id precedes each lookup, so the failure path can report which view was
      // missing.
      id = R.id.indicator_icon;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.txtDepartmentName;
      TextView txtDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtDepartmentName == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type makes this cast throw
      // ClassCastException.
      return new FmSchemeParentItemBinding((FrameLayout) rootView, indicatorIcon,
          txtDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
