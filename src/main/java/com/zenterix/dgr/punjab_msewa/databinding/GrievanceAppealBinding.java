/*
 * Wraps the view tree of the grievance_appeal layout so callers get typed references to its views
 * instead of repeated findViewById calls. Either inflate method builds the tree from
 * R.layout.grievance_appeal and passes its root to bind. bind looks up every required child by ID
 * and hands them all to the private constructor, and it can also be called directly on a tree that
 * was inflated elsewhere. The resulting object holds one final reference per view plus the
 * ScrollView root, and none of these change after construction. A tree lacking any listed ID makes
 * bind throw rather than return a partly filled binding.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenterix.dgr.punjab_msewa.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance holds
 * non-null references that all belong to the one tree rooted at rootView.
 */
public final class GrievanceAppealBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ScrollView, so
   * the layout's root element has to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView districtNew;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final EditText griComplaintCategory;

  @NonNull
  public final EditText griPrevious;

  @NonNull
  public final EditText griTitle;

  @NonNull
  public final MaterialButton grievanceActionAppeal;

  @NonNull
  public final MaterialButton grievanceDocument;

  /**
   * Despite the spinner prefix, this and the next three fields are declared EditText; the lookup
   * result is cast to the declared type on assignment, so a Spinner under that ID would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText spinnerCategory;

  @NonNull
  public final EditText spinnerDepartment;

  @NonNull
  public final EditText spinnerDistrict;

  @NonNull
  public final EditText spinnerSubCategory;

  @NonNull
  public final TextView textDepartment;

  @NonNull
  public final TextView textPrevious;

  /**
   * Looked up under its own ID, separately from etDescription, so each of the two can be found
   * even though they form one input.
   */
  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvCitizenLabel;

  @NonNull
  public final TextView tvCitizenName;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvTehsil;

  @NonNull
  public final TextView tvTehsilLabel;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvTownLabel;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvVillageLabel;

  /**
   * Parameters are positional and most share the TextView type, so the argument order in bind's
   * return statement must match this list exactly; swapping two same-typed arguments would compile
   * and quietly bind the wrong views.
   */
  private GrievanceAppealBinding(@NonNull ScrollView rootView, @NonNull TextView districtNew,
      @NonNull TextInputEditText etDescription, @NonNull EditText griComplaintCategory,
      @NonNull EditText griPrevious, @NonNull EditText griTitle,
      @NonNull MaterialButton grievanceActionAppeal, @NonNull MaterialButton grievanceDocument,
      @NonNull EditText spinnerCategory, @NonNull EditText spinnerDepartment,
      @NonNull EditText spinnerDistrict, @NonNull EditText spinnerSubCategory,
      @NonNull TextView textDepartment, @NonNull TextView textPrevious,
      @NonNull TextInputLayout tilDescription, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvCitizenLabel,
      @NonNull TextView tvCitizenName, @NonNull TextView tvDistrict,
      @NonNull TextView tvDistrictLabel, @NonNull TextView tvEmail, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileLabel, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvState, @NonNull TextView tvStateLabel, @NonNull TextView tvTehsil,
      @NonNull TextView tvTehsilLabel, @NonNull TextView tvTown, @NonNull TextView tvTownLabel,
      @NonNull TextView tvVillage, @NonNull TextView tvVillageLabel) {
    this.rootView = rootView;
    this.districtNew = districtNew;
    this.etDescription = etDescription;
    this.griComplaintCategory = griComplaintCategory;
    this.griPrevious = griPrevious;
    this.griTitle = griTitle;
    this.grievanceActionAppeal = grievanceActionAppeal;
    this.grievanceDocument = grievanceDocument;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerSubCategory = spinnerSubCategory;
    this.textDepartment = textDepartment;
    this.textPrevious = textPrevious;
    this.tilDescription = tilDescription;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCitizenLabel = tvCitizenLabel;
    this.tvCitizenName = tvCitizenName;
    this.tvDistrict = tvDistrict;
    this.tvDistrictLabel = tvDistrictLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvState = tvState;
    this.tvStateLabel = tvStateLabel;
    this.tvTehsil = tvTehsil;
    this.tvTehsilLabel = tvTehsilLabel;
    this.tvTown = tvTown;
    this.tvTownLabel = tvTownLabel;
    this.tvVillage = tvVillage;
    this.tvVillageLabel = tvVillageLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view bind received, already typed as ScrollView, so callers can use it
    // without casting.
    return rootView;
  }

  @NonNull
  public static GrievanceAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; this is the
    // three-argument form called with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attach is
    // always false. With attach true and a parent, inflate would return the parent instead of the
    // inflated root, and bind needs the root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.grievance_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws here even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries the required IDs, including one inflated outside this
   * class.
   */
  @NonNull
  public static GrievanceAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, id still holds that view's ID and the labeled block is left at once.
    // Later views go unchecked, so with several missing views only the first in this order,
    // starting from district_new, is reported.
    missingId: {
      id = R.id.district_new;
      // Returns null when no view with this ID is found; a view of a different class under the ID
      // throws ClassCastException on assignment instead of taking the missing-view path.
      TextView districtNew = ViewBindings.findChildViewById(rootView, id);
      if (districtNew == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.gri_Complaint_Category;
      EditText griComplaintCategory = ViewBindings.findChildViewById(rootView, id);
      if (griComplaintCategory == null) {
        break missingId;
      }

      id = R.id.gri_previous;
      EditText griPrevious = ViewBindings.findChildViewById(rootView, id);
      if (griPrevious == null) {
        break missingId;
      }

      id = R.id.gri_title;
      EditText griTitle = ViewBindings.findChildViewById(rootView, id);
      if (griTitle == null) {
        break missingId;
      }

      id = R.id.grievance_action_appeal;
      MaterialButton grievanceActionAppeal = ViewBindings.findChildViewById(rootView, id);
      if (grievanceActionAppeal == null) {
        break missingId;
      }

      id = R.id.grievance_document;
      MaterialButton grievanceDocument = ViewBindings.findChildViewById(rootView, id);
      if (grievanceDocument == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      EditText spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_department;
      EditText spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      EditText spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_sub_category;
      EditText spinnerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubCategory == null) {
        break missingId;
      }

      id = R.id.text_department;
      TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.text_previous;
      TextView textPrevious = ViewBindings.findChildViewById(rootView, id);
      if (textPrevious == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_citizen_label;
      TextView tvCitizenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenLabel == null) {
        break missingId;
      }

      id = R.id.tv_citizen_name;
      TextView tvCitizenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenName == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_label;
      TextView tvDistrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictLabel == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      TextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_label;
      TextView tvStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tv_tehsil;
      TextView tvTehsil = ViewBindings.findChildViewById(rootView, id);
      if (tvTehsil == null) {
        break missingId;
      }

      id = R.id.tv_tehsil_label;
      TextView tvTehsilLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTehsilLabel == null) {
        break missingId;
      }

      id = R.id.tv_town;
      TextView tvTown = ViewBindings.findChildViewById(rootView, id);
      if (tvTown == null) {
        break missingId;
      }

      id = R.id.tv_town_label;
      TextView tvTownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTownLabel == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tv_village_label;
      TextView tvVillageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageLabel == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The ScrollView cast is applied here,
      // so a root of another class fails with ClassCastException only after every child was found.
      return new GrievanceAppealBinding((ScrollView) rootView, districtNew, etDescription,
          griComplaintCategory, griPrevious, griTitle, grievanceActionAppeal, grievanceDocument,
          spinnerCategory, spinnerDepartment, spinnerDistrict, spinnerSubCategory, textDepartment,
          textPrevious, tilDescription, tvAddress, tvAddressLabel, tvCitizenLabel, tvCitizenName,
          tvDistrict, tvDistrictLabel, tvEmail, tvEmailLabel, tvMobile, tvMobileLabel,
          tvPersonalInfo, tvState, tvStateLabel, tvTehsil, tvTehsilLabel, tvTown, tvTownLabel,
          tvVillage, tvVillageLabel);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:id/tv_email for
    // a missing tv_email, so the message names the view rather than giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with absent views; the
    // local string may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
