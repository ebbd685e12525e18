/*
 * Holds typed references to the activity_neraby_sewa_kendra layout's RecyclerView, SearchView and
 * Toolbar under a CoordinatorLayout root. Both inflate overloads and a direct call to bind end in
 * bind, which resolves every child by ID before building the immutable holder. A layout lacking
 * any required child fails at bind time with a NullPointerException naming that ID, not later at
 * first use.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class ActivityNerabySewaKendraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatelayout;

  @NonNull
  public final RecyclerView nerabyrecycler;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNerabySewaKendraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatelayout, @NonNull RecyclerView nerabyrecycler,
      @NonNull SearchView search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatelayout = coordinatelayout;
    this.nerabyrecycler = nerabyrecycler;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNerabySewaKendraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNerabySewaKendraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params; attachment is
    // done explicitly below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_neraby_sewa_kendra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNerabySewaKendraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      // No lookup here: the root itself is exposed as coordinatelayout, so it and getRoot() return
      // the same object; the cast throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatelayout = (CoordinatorLayout) rootView;

      // id is set before each lookup, so on a break it already names the view that was not found.
      id = R.id.nerabyrecycler;
      RecyclerView nerabyrecycler = ViewBindings.findChildViewById(rootView, id);
      if (nerabyrecycler == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNerabySewaKendraBinding((CoordinatorLayout) rootView, coordinatelayout,
          nerabyrecycler, search, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
