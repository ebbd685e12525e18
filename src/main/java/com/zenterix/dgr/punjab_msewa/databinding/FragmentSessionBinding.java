/*
 * Binds the fragment_session layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate inflates without attaching and then hands the root to bind. bind throws
 * NullPointerException naming recycler_logged if that view is absent.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLogged;

  private FragmentSessionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLogged) {
    this.rootView = rootView;
    this.recyclerLogged = recyclerLogged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, so the returned view is the layout root and not parent; when attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment inside the argument sets id before the lookup runs, so the error path can
      // name the ID that was searched for.
      RecyclerView recyclerLogged = ViewBindings.findChildViewById(rootView, id = R.id.recycler_logged);
      if (recyclerLogged == null) {
        break missingId;
      }

      return new FragmentSessionBinding((LinearLayout) rootView, recyclerLogged);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
