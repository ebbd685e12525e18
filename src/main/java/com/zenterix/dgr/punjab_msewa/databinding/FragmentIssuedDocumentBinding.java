/*
 * Wraps the inflated fragment_issued_document layout: inflate builds the view tree from that
 * resource and passes it to bind, which finds seven required children by ID and stores them, with
 * the CoordinatorLayout root, in final fields. The constructor is private, so an instance exists
 * only after bind has found every child. A bound instance therefore never holds a null view. A
 * tree missing any child makes bind throw instead of returning.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentIssuedDocumentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton floatingsearch;

  @NonNull
  public final ImageView imgGridIssued;

  @NonNull
  public final ImageView imgListIssued;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView issuedTextSorted;

  @NonNull
  public final SwipeRefreshLayout mswipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerIssuedDocuments;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is set once here and none is
   * null.
   */
  private FragmentIssuedDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton floatingsearch, @NonNull ImageView imgGridIssued,
      @NonNull ImageView imgListIssued, @NonNull ImageView imgMenu,
      @NonNull TextView issuedTextSorted, @NonNull SwipeRefreshLayout mswipeRefreshLayout,
      @NonNull RecyclerView recyclerIssuedDocuments) {
    this.rootView = rootView;
    this.floatingsearch = floatingsearch;
    this.imgGridIssued = imgGridIssued;
    this.imgListIssued = imgListIssued;
    this.imgMenu = imgMenu;
    this.issuedTextSorted = issuedTextSorted;
    this.mswipeRefreshLayout = mswipeRefreshLayout;
    this.recyclerIssuedDocuments = recyclerIssuedDocuments;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; attaching happens
    // solely through addView below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_issued_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuedDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks straight past the return to the throw, with id still set to the ID
    // just tried; if img_grid_issued and img_menu were both absent, id stops at img_grid_issued
    // and the later lookups never run.
    missingId: {
      id = R.id.floatingsearch;
      FloatingActionButton floatingsearch = ViewBindings.findChildViewById(rootView, id);
      if (floatingsearch == null) {
        break missingId;
      }

      id = R.id.img_grid_issued;
      ImageView imgGridIssued = ViewBindings.findChildViewById(rootView, id);
      if (imgGridIssued == null) {
        break missingId;
      }

      id = R.id.img_list_issued;
      ImageView imgListIssued = ViewBindings.findChildViewById(rootView, id);
      if (imgListIssued == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.issued_text_sorted;
      TextView issuedTextSorted = ViewBindings.findChildViewById(rootView, id);
      if (issuedTextSorted == null) {
        break missingId;
      }

      id = R.id.mswipeRefreshLayout;
      SwipeRefreshLayout mswipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mswipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_issued_documents;
      RecyclerView recyclerIssuedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIssuedDocuments == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a CoordinatorLayout, even
      // though every child was found.
      return new FragmentIssuedDocumentBinding((CoordinatorLayout) rootView, floatingsearch,
          imgGridIssued, imgListIssued, imgMenu, issuedTextSorted, mswipeRefreshLayout,
          recyclerIssuedDocuments);
    }
    // getResourceName yields the qualified form package:id/entry, so the message names the exact
    // entry, such as id/floatingsearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
