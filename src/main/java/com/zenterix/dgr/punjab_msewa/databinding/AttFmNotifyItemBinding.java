/*
 * Holds typed references to the four views of the att_fm_notify_item layout under a
 * ConstraintLayout root. inflate reads the layout and passes the root to bind, which looks up each
 * child by id. A missing child stops bind with a NullPointerException naming the first absent one;
 * otherwise bind builds the binding through the private constructor.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmNotifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as an ImageView despite the tv prefix; the view with id tv_type must be an ImageView or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvType;

  private AttFmNotifyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBody,
      @NonNull TextView tvOn, @NonNull TextView tvTitle, @NonNull ImageView tvType) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvOn = tvOn;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. The root is attached through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.att_fm_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmNotifyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_title is missing, tv_body and tv_on are found, id becomes R.id.tv_title,
    // and the break skips the tv_type lookup and the constructor.
    missingId: {
      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_on;
      TextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ImageView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new AttFmNotifyItemBinding((ConstraintLayout) rootView, tvBody, tvOn, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
