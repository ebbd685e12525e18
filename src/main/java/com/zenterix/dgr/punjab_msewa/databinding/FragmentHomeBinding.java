/*
 * Binds the home screen's layout, with a ScrollView as its root, by inflating it or taking an
 * already inflated root and looking up fourteen child views by id. Both inflate overloads end in
 * bind, which fetches each view in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. A returned binding therefore holds a non-null reference
 * for every field.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ScrollView type so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExtendedFloatingActionButton applyScheme;

  @NonNull
  public final LinearLayout downloadCertificate;

  @NonNull
  public final ImageView imageAssetselection;

  @NonNull
  public final TextView lblCategory;

  @NonNull
  public final LinearLayout linearColumnschemeforyou;

  @NonNull
  public final LinearLayout linearColumnwelcomeback;

  @NonNull
  public final LinearLayout linearRowschemeforyou;

  @NonNull
  public final TextView nearbyLayout;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout trackStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtFindbestGover;

  @NonNull
  public final TextView txtSchemeforyou;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Parameters are in alphabetical order of field name and must stay aligned with the argument
   * list in bind.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull ExtendedFloatingActionButton applyScheme,
      @NonNull LinearLayout downloadCertificate, @NonNull ImageView imageAssetselection,
      @NonNull TextView lblCategory, @NonNull LinearLayout linearColumnschemeforyou,
      @NonNull LinearLayout linearColumnwelcomeback, @NonNull LinearLayout linearRowschemeforyou,
      @NonNull TextView nearbyLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout trackStatus, @NonNull TextView tvUserName,
      @NonNull TextView txtFindbestGover, @NonNull TextView txtSchemeforyou,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.applyScheme = applyScheme;
    this.downloadCertificate = downloadCertificate;
    this.imageAssetselection = imageAssetselection;
    this.lblCategory = lblCategory;
    this.linearColumnschemeforyou = linearColumnschemeforyou;
    this.linearColumnwelcomeback = linearColumnwelcomeback;
    this.linearRowschemeforyou = linearRowschemeforyou;
    this.nearbyLayout = nearbyLayout;
    this.recyclerView = recyclerView;
    this.trackStatus = trackStatus;
    this.tvUserName = tvUserName;
    this.txtFindbestGover = txtFindbestGover;
    this.txtSchemeforyou = txtSchemeforyou;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, so the caller must add getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always receives the
    // layout's own root and not the parent; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Each lookup that returns null breaks out with id left at the failed view's id; if
    // lbl_category were missing, the block would exit after the fourth lookup with id set to
    // R.id.lbl_category, and no later view would be searched.
    missingId: {
      id = R.id.apply_scheme;
      ExtendedFloatingActionButton applyScheme = ViewBindings.findChildViewById(rootView, id);
      if (applyScheme == null) {
        break missingId;
      }

      id = R.id.download_certificate;
      LinearLayout downloadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (downloadCertificate == null) {
        break missingId;
      }

      id = R.id.imageAssetselection;
      ImageView imageAssetselection = ViewBindings.findChildViewById(rootView, id);
      if (imageAssetselection == null) {
        break missingId;
      }

      id = R.id.lbl_category;
      TextView lblCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblCategory == null) {
        break missingId;
      }

      id = R.id.linearColumnschemeforyou;
      LinearLayout linearColumnschemeforyou = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnschemeforyou == null) {
        break missingId;
      }

      id = R.id.linearColumnwelcomeback;
      LinearLayout linearColumnwelcomeback = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnwelcomeback == null) {
        break missingId;
      }

      id = R.id.linearRowschemeforyou;
      LinearLayout linearRowschemeforyou = ViewBindings.findChildViewById(rootView, id);
      if (linearRowschemeforyou == null) {
        break missingId;
      }

      id = R.id.nearby_layout;
      TextView nearbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearbyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.track_status;
      LinearLayout trackStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtFindbestGover;
      TextView txtFindbestGover = ViewBindings.findChildViewById(rootView, id);
      if (txtFindbestGover == null) {
        break missingId;
      }

      id = R.id.txtSchemeforyou;
      TextView txtSchemeforyou = ViewBindings.findChildViewById(rootView, id);
      if (txtSchemeforyou == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; another root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentHomeBinding((ScrollView) rootView, applyScheme, downloadCertificate,
          imageAssetselection, lblCategory, linearColumnschemeforyou, linearColumnwelcomeback,
          linearRowschemeforyou, nearbyLayout, recyclerView, trackStatus, tvUserName,
          txtFindbestGover, txtSchemeforyou, txtWelcome);
    }
    // Converts the failed id into its resource name so the exception identifies the view, thrown
    // as NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
