/*
 * Binds the activity_search_main_list layout: a LinearLayout root holding an AppBarLayout, an
 * ImageView, a RecyclerView, a SearchView and a Toolbar, each exposed as a final field. inflate
 * inflates detached, optionally adds the root to the given parent and delegates to bind, which may
 * also be called directly on a view inflated elsewhere. Lookups run in the order app_bar, img_pre,
 * recycler_search, search_digi, toolbar, and the first one not found ends binding with an
 * exception naming it.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenterix.dgr.punjab_msewa.R;

public final class ActivitySearchMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SearchView searchDigi;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchMainListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imgPre,
      @NonNull RecyclerView recyclerSearch, @NonNull SearchView searchDigi,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgPre = imgPre;
    this.recyclerSearch = recyclerSearch;
    this.searchDigi = searchDigi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent; attaching when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMainListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        // The failing ID is recorded only on this error path, right before leaving the block, so
        // id is always assigned when the block is exited.
        id = R.id.app_bar;
        break missingId;
      }
      ImageView imgPre = ViewBindings.findChildViewById(rootView, R.id.img_pre);
      if (imgPre == null) {
        id = R.id.img_pre;
        break missingId;
      }
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, R.id.recycler_search);
      if (recyclerSearch == null) {
        id = R.id.recycler_search;
        break missingId;
      }
      SearchView searchDigi = ViewBindings.findChildViewById(rootView, R.id.search_digi);
      if (searchDigi == null) {
        id = R.id.search_digi;
        break missingId;
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new ActivitySearchMainListBinding((LinearLayout) rootView, appBar, imgPre,
          recyclerSearch, searchDigi, toolbar);
    }
    // Example: if only search_digi is absent, the first three lookups pass, id becomes
    // R.id.search_digi, and the exception text is the fixed prefix followed by that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
