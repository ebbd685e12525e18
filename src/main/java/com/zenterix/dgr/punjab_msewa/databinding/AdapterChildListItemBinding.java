/*
 * Binds the adapter_child_list_item layout, whose NestedScrollView root wraps a single required
 * RecyclerView with ID recycler_view. Both inflate overloads delegate to bind, which checks that
 * one child and returns a holder exposing it and the root.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class AdapterChildListItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private AdapterChildListItemBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params; the root is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      // The cast requires the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new AdapterChildListItemBinding((NestedScrollView) rootView, recyclerView);
    }
    // getResourceName converts the numeric ID into its full resource name so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
