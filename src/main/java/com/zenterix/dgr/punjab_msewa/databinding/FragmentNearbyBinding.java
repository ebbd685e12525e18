/*
 * Wraps the inflated fragment_nearby layout, a LinearLayout root with twelve required children: a
 * submit button, two container layouts, a progress bar, a radio group with two radio buttons, a
 * range seek bar, and two text input layouts each with an auto-complete field. inflate produces
 * the tree and hands it to bind, which resolves the children in a fixed order and either returns
 * an instance with every field non-null or throws naming the first ID it could not find.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.mohammedalaa.seekbar.RangeSeekBarView;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bSubmit;

  /**
   * Looked up like any other child, so the layout must declare choice_layout somewhere below the
   * root even if it only groups other views.
   */
  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rangeLayout;

  /**
   * A view class from the com.mohammedalaa.seekbar library; the lookup casts to it, so a plain
   * SeekBar carrying this ID would throw ClassCastException.
   */
  @NonNull
  public final RangeSeekBarView rangeSeekbar;

  /**
   * Found independently of radioGroup, so these radio buttons only need to be somewhere below the
   * root, not direct children of the group.
   */
  @NonNull
  public final RadioButton rbDistrict;

  @NonNull
  public final RadioButton rbLocation;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilNearby;

  /**
   * Searched by ID through the children's subtrees, so this field may sit inside tilDistrict
   * without any change here.
   */
  @NonNull
  public final AutoCompleteTextView tvDistrict;

  @NonNull
  public final AutoCompleteTextView tvNearby;

  private FragmentNearbyBinding(@NonNull LinearLayout rootView, @NonNull Button bSubmit,
      @NonNull LinearLayout choiceLayout, @NonNull ProgressBar progressBar,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rangeLayout,
      @NonNull RangeSeekBarView rangeSeekbar, @NonNull RadioButton rbDistrict,
      @NonNull RadioButton rbLocation, @NonNull TextInputLayout tilDistrict,
      @NonNull TextInputLayout tilNearby, @NonNull AutoCompleteTextView tvDistrict,
      @NonNull AutoCompleteTextView tvNearby) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.choiceLayout = choiceLayout;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rangeLayout = rangeLayout;
    this.rangeSeekbar = rangeSeekbar;
    this.rbDistrict = rbDistrict;
    this.rbLocation = rbLocation;
    this.tilDistrict = tilDistrict;
    this.tilNearby = tilNearby;
    this.tvDistrict = tvDistrict;
    this.tvNearby = tvNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; the addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw with id still holding the
    // last ID tried; if rb_district and tv_nearby were both absent, only rb_district would be
    // reported.
    missingId: {
      id = R.id.b_submit;
      Button bSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.choice_layout;
      LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      // The ID name is also used in fragment_list, but the search is confined to this root's
      // children, so only the ProgressBar inside this tree is found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.range_layout;
      LinearLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      RangeSeekBarView rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.rb_district;
      RadioButton rbDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rbDistrict == null) {
        break missingId;
      }

      id = R.id.rb_location;
      RadioButton rbLocation = ViewBindings.findChildViewById(rootView, id);
      if (rbLocation == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayout tilDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_nearby;
      TextInputLayout tilNearby = ViewBindings.findChildViewById(rootView, id);
      if (tilNearby == null) {
        break missingId;
      }

      id = R.id.tv_district;
      AutoCompleteTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      AutoCompleteTextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      // Casting the root comes after all twelve lookups, so a root that is not a LinearLayout
      // throws ClassCastException only once every child is present.
      return new FragmentNearbyBinding((LinearLayout) rootView, bSubmit, choiceLayout, progressBar,
          radioGroup, rangeLayout, rangeSeekbar, rbDistrict, rbLocation, tilDistrict, tilNearby,
          tvDistrict, tvNearby);
    }
    // getResourceName turns the int ID into its qualified package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
