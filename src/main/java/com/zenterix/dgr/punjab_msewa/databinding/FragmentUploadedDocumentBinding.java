/*
 * Holds typed references to the views of the R.layout.fragment_uploaded_document layout, so
 * callers do not have to look each one up. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind finds seven child views by ID in a
 * fixed order and stops at the first missing one, so any instance it returns has every field set.
 * getRoot returns the CoordinatorLayout at the top of the tree.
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

public final class FragmentUploadedDocumentBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgGridUploaded;

  @NonNull
  public final ImageView imgListUploaded;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final SwipeRefreshLayout mswipeRefreshLayoutUploaded;

  @NonNull
  public final RecyclerView recyclerUploadedDocuments;

  @NonNull
  public final FloatingActionButton uploadBtn;

  @NonNull
  public final TextView uploadedTextSorted;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentUploadedDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgGridUploaded, @NonNull ImageView imgListUploaded,
      @NonNull ImageView imgMenu, @NonNull SwipeRefreshLayout mswipeRefreshLayoutUploaded,
      @NonNull RecyclerView recyclerUploadedDocuments, @NonNull FloatingActionButton uploadBtn,
      @NonNull TextView uploadedTextSorted) {
    this.rootView = rootView;
    this.imgGridUploaded = imgGridUploaded;
    this.imgListUploaded = imgListUploaded;
    this.imgMenu = imgMenu;
    this.mswipeRefreshLayoutUploaded = mswipeRefreshLayoutUploaded;
    this.recyclerUploadedDocuments = recyclerUploadedDocuments;
    this.uploadBtn = uploadBtn;
    this.uploadedTextSorted = uploadedTextSorted;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentUploadedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching always
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_uploaded_document, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout at the top of this layout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentUploadedDocumentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only the return inside it
    // means all seven views were found. Example: if img_menu is absent, the first two lookups
    // succeed, the third breaks out with id still equal to R.id.img_menu, and that resource name
    // appears in the message.
    missingId: {
      id = R.id.img_grid_uploaded;
      ImageView imgGridUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imgGridUploaded == null) {
        break missingId;
      }

      id = R.id.img_list_uploaded;
      ImageView imgListUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imgListUploaded == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.mswipeRefreshLayout_uploaded;
      SwipeRefreshLayout mswipeRefreshLayoutUploaded = ViewBindings.findChildViewById(rootView, id);
      if (mswipeRefreshLayoutUploaded == null) {
        break missingId;
      }

      id = R.id.recycler_uploaded_documents;
      RecyclerView recyclerUploadedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUploadedDocuments == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      FloatingActionButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploaded_text_sorted;
      TextView uploadedTextSorted = ViewBindings.findChildViewById(rootView, id);
      if (uploadedTextSorted == null) {
        break missingId;
      }

      return new FragmentUploadedDocumentBinding((CoordinatorLayout) rootView, imgGridUploaded,
          imgListUploaded, imgMenu, mswipeRefreshLayoutUploaded, recyclerUploadedDocuments,
          uploadBtn, uploadedTextSorted);
    }
    // getResourceName turns the numeric id into its resource name. Only the first missing view in
    // lookup order is reported, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
