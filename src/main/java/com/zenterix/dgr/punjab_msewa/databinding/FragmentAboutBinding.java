/*
 * Maps the fragment_about layout to fields: a ConstraintLayout root with an ImageView, two
 * LinearLayouts and a TextView. The inflate methods build the tree and delegate to bind. bind
 * finds each child by ID in the order imageView2, privacy, terms, text_version, and either
 * constructs the binding or throws for the first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * privacy and terms are both LinearLayout, so bind and the constructor must keep them in this
   * order; a swap would still type-check.
   */
  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView textVersion;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout privacy, @NonNull LinearLayout terms,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.privacy = privacy;
    this.terms = terms;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.privacy;
      // findChildViewById casts its result to the variable's type. A view with this ID that is not
      // a LinearLayout therefore fails with ClassCastException instead of returning null.
      LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new FragmentAboutBinding((ConstraintLayout) rootView, imageView2, privacy, terms,
          textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
