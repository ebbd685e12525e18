/*
 * Binds custom_info_window: inflate builds the LinearLayout tree, and bind finds two ImageViews,
 * img_places and skm_navigate, and three TextViews, skm_add, skm_distance and skm_name. bind
 * stores them with the root in public final fields. If any of the five is absent, bind throws a
 * NullPointerException naming the first one missing in lookup order.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlaces;

  @NonNull
  public final TextView skmAdd;

  @NonNull
  public final TextView skmDistance;

  @NonNull
  public final TextView skmName;

  @NonNull
  public final ImageView skmNavigate;

  private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlaces,
      @NonNull TextView skmAdd, @NonNull TextView skmDistance, @NonNull TextView skmName,
      @NonNull ImageView skmNavigate) {
    this.rootView = rootView;
    this.imgPlaces = imgPlaces;
    this.skmAdd = skmAdd;
    this.skmDistance = skmDistance;
    this.skmName = skmName;
    this.skmNavigate = skmNavigate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the optional parent only supplies layout params. addView below
    // attaches when asked and fails with a null parent.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this labeled block with id still naming that view. For example, with
    // img_places and skm_add present but skm_distance absent, the message reports skm_distance and
    // the last two are never searched.
    missingId: {
      id = R.id.img_places;
      ImageView imgPlaces = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaces == null) {
        break missingId;
      }

      id = R.id.skm_add;
      TextView skmAdd = ViewBindings.findChildViewById(rootView, id);
      if (skmAdd == null) {
        break missingId;
      }

      id = R.id.skm_distance;
      TextView skmDistance = ViewBindings.findChildViewById(rootView, id);
      if (skmDistance == null) {
        break missingId;
      }

      id = R.id.skm_name;
      TextView skmName = ViewBindings.findChildViewById(rootView, id);
      if (skmName == null) {
        break missingId;
      }

      id = R.id.skm_navigate;
      ImageView skmNavigate = ViewBindings.findChildViewById(rootView, id);
      if (skmNavigate == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a non-LinearLayout root
      // shows up as ClassCastException here.
      return new CustomInfoWindowBinding((LinearLayout) rootView, imgPlaces, skmAdd, skmDistance,
          skmName, skmNavigate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
