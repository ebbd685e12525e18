/*
 * Binds the fragment_bsd layout, whose root is a LinearLayout, to eight typed child views: a
 * MaterialButton, a ScrollView, a Guideline, a ConstraintLayout and four TextViews. Callers
 * inflate it or pass an existing root to bind, which checks each ID in turn from action_apply
 * through tv_service_title. Only when all eight lookups succeed is the binding built. The first
 * failure ends the search and throws a NullPointerException carrying that ID's resource name.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentBsdBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind's final cast fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionApply;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView formView;

  /**
   * A Guideline is a View in the hierarchy, so it is looked up and null-checked like the visible
   * children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested container found by ID below the root, distinct from rootView, which is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvServiceTitle;

  private FragmentBsdBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionApply,
      @NonNull TextView back, @NonNull TextView formView, @NonNull Guideline guideline,
      @NonNull TextView pageTitle, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.back = back;
    this.formView = formView;
    this.guideline = guideline;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the returned binding's root is the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsdBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, a layout missing only scroll_view passes the first five checks and
    // reports scroll_view at the sixth.
    missingId: {
      id = R.id.action_apply;
      MaterialButton actionApply = ViewBindings.findChildViewById(rootView, id);
      if (actionApply == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.form_view;
      TextView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Four parameters share the TextView type (back, formView, pageTitle, tvServiceTitle), so
      // the argument order here must mirror the constructor's.
      return new FragmentBsdBinding((LinearLayout) rootView, actionApply, back, formView, guideline,
          pageTitle, scrollView, titleBar, tvServiceTitle);
    }
    // Built from the id left by the failed lookup; the message ends with the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
