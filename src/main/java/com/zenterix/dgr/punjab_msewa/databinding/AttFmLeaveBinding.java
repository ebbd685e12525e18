/*
 * Binds the att_fm_leave layout: a LinearLayout root holding a FragmentContainerView and a
 * TabLayout, exposed as fragmentPager and tabLayout. Both inflate paths converge on bind, which
 * checks fragment_pager first and tab_layout second, so when both are missing the error names
 * fragment_pager.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPager;

  @NonNull
  public final TabLayout tabLayout;

  private AttFmLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentPager = fragmentPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params; attachment happens below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.att_fm_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmLeaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      FragmentContainerView fragmentPager = ViewBindings.findChildViewById(rootView, R.id.fragment_pager);
      if (fragmentPager == null) {
        id = R.id.fragment_pager;
        break missingId;
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }
      // Reached only when both children were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AttFmLeaveBinding((LinearLayout) rootView, fragmentPager, tabLayout);
    }
    // id always holds the ID of the first missing child here; getResourceName expands it into its
    // full resource name, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
