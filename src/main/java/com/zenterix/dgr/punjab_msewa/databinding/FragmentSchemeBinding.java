/*
 * Binds the views of the fragment_scheme layout to typed fields, through inflate or a direct bind
 * call on an existing root. bind uses the root itself as the base field. It then looks up six
 * descendants by ID and throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentSchemeBinding implements ViewBinding {
  /**
   * rootView and base hold the same LinearLayout object, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ConstraintLayout bgCover;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  private FragmentSchemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout base,
      @NonNull ConstraintLayout bgCover, @NonNull ExpandableListView expandableListView,
      @NonNull TextView message, @NonNull TextView noRecord, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.base = base;
    this.bgCover = bgCover;
    this.expandableListView = expandableListView;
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
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; parent only supplies layout
    // params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base needs no lookup and cannot take the missing-view path: it is the root cast to
      // LinearLayout, so any other root type throws ClassCastException here before any ID is
      // checked.
      LinearLayout base = (LinearLayout) rootView;

      // First assignment to id, made before the first possible break, so the error path below
      // always has an ID to report.
      id = R.id.bg_cover;
      ConstraintLayout bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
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
      // Typed as the AppCompat SearchView, so a view of another SearchView class under this ID
      // fails with ClassCastException rather than the missing-view error.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentSchemeBinding((LinearLayout) rootView, base, bgCover, expandableListView,
          message, noRecord, progressBar, searchView);
    }
    // Converts the ID whose lookup failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
