/*
 * Wraps the inflated fragment_list layout, whose LinearLayout root also serves as the base field,
 * together with six required children found by ID: a cover ConstraintLayout, a RecyclerView, two
 * TextViews, a ProgressBar and a SearchView. inflate creates the tree and hands it to bind, which
 * either returns a fully populated instance or throws, so no public field of a returned binding is
 * null.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ConstraintLayout bgCover;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout base,
      @NonNull ConstraintLayout bgCover, @NonNull RecyclerView listView, @NonNull TextView message,
      @NonNull TextView noRecord, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.base = base;
    this.bgCover = bgCover;
    this.listView = listView;
    this.message = message;
    this.noRecord = noRecord;
    this.progressBar = progressBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself is the base view, and ViewBindings.findChildViewById searches only the
      // root's children, so base comes from a cast; a root that is not a LinearLayout throws
      // ClassCastException here before any child is looked up.
      LinearLayout base = (LinearLayout) rootView;

      id = R.id.bg_cover;
      ConstraintLayout bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The variable's type fixes the inferred generic type, so a view with this ID that is not a
      // RecyclerView fails with ClassCastException rather than the missing-view exception.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentListBinding((LinearLayout) rootView, base, bgCover, listView, message,
          noRecord, progressBar, searchView);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
