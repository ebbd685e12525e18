/*
 * Binds card_layout, whose LinearLayout root doubles as rlMain. bind looks up only the
 * CircleImageView thumbnail and the title TextView by id and stores them with the root. A missing
 * thumbnail or title makes bind throw a NullPointerException naming it.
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
import com.zenterix.dgr.punjab_msewa.core.views.CircleImageView;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final TextView title;

  private CardLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlMain,
      @NonNull CircleImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, which is fine because every break below follows an
      // assignment. A root that is not a LinearLayout throws ClassCastException here before either
      // lookup.
      LinearLayout rlMain = (LinearLayout) rootView;

      id = R.id.thumbnail;
      CircleImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when thumbnail exists, so a layout missing both views reports thumbnail.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardLayoutBinding((LinearLayout) rootView, rlMain, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
