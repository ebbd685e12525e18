/*
 * Holds final references to the 33 views of the grievance_submit layout under a ScrollView root,
 * so callers reach each view as a field instead of repeating id lookups. Both inflate overloads
 * inflate the layout without attaching it, add the root to a parent only on request, and then pass
 * the root to bind. bind can also be called on a view that is already inflated. bind looks up
 * every id in a fixed order and either builds the instance through the private constructor or
 * throws a NullPointerException naming the first id it cannot find. Because of this, every view
 * field of a built instance is non-null, and the class keeps no other state.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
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
 * Implements ViewBinding so code written against any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class GrievanceSubmitBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot. bind casts it to
   * ScrollView, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, it is final, set once by the constructor and checked for null
   * in bind before construction.
   */
  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextView fixedDepartment;

  @NonNull
  public final Spinner griDistrictPertain;

  @NonNull
  public final EditText griTitle;

  /**
   * The declared type is enforced only by the assignment in bind, so a view of another class under
   * this id throws ClassCastException at lookup time.
   */
  @NonNull
  public final MaterialButton grievanceActionApply;

  @NonNull
  public final MaterialButton grievanceDocument;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDepartment;

  @NonNull
  public final Spinner spinnerGrievanceType;

  @NonNull
  public final Spinner spinnerPertainto;

  @NonNull
  public final Spinner spinnerSubCategory;

  @NonNull
  public final TextView textDepartment;

  @NonNull
  public final TextView textPertainDistrict;

  /**
   * Held apart from etDescription: each is found by its own id, so no parent-child link between
   * the two is assumed or checked here.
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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must stay in step with the call in bind, because many neighbouring parameters
   * share the type TextView and a swap would still compile.
   */
  private GrievanceSubmitBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText etDescription,
      @NonNull TextView fixedDepartment, @NonNull Spinner griDistrictPertain,
      @NonNull EditText griTitle, @NonNull MaterialButton grievanceActionApply,
      @NonNull MaterialButton grievanceDocument, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerDepartment, @NonNull Spinner spinnerGrievanceType,
      @NonNull Spinner spinnerPertainto, @NonNull Spinner spinnerSubCategory,
      @NonNull TextView textDepartment, @NonNull TextView textPertainDistrict,
      @NonNull TextInputLayout tilDescription, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvCitizenLabel,
      @NonNull TextView tvCitizenName, @NonNull TextView tvDistrict,
      @NonNull TextView tvDistrictLabel, @NonNull TextView tvEmail, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileLabel,
      @NonNull TextView tvPersonalInfo, @NonNull TextView tvState, @NonNull TextView tvStateLabel,
      @NonNull TextView tvTehsil, @NonNull TextView tvTehsilLabel, @NonNull TextView tvTown,
      @NonNull TextView tvTownLabel, @NonNull TextView tvVillage,
      @NonNull TextView tvVillageLabel) {
    // Only references are stored; no listeners, text or adapters are set, so callers configure the
    // views after binding.
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.fixedDepartment = fixedDepartment;
    this.griDistrictPertain = griDistrictPertain;
    this.griTitle = griTitle;
    this.grievanceActionApply = grievanceActionApply;
    this.grievanceDocument = grievanceDocument;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDepartment = spinnerDepartment;
    this.spinnerGrievanceType = spinnerGrievanceType;
    this.spinnerPertainto = spinnerPertainto;
    this.spinnerSubCategory = spinnerSubCategory;
    this.textDepartment = textDepartment;
    this.textPertainDistrict = textPertainDistrict;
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

  /**
   * Returns the same ScrollView given to bind; the covariant return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container (standard
   * LayoutInflater behaviour for a null root), and nothing is attached.
   */
  @NonNull
  public static GrievanceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.grievance_submit, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate. Each id is
   * searched under rootView, and the first lookup that returns null decides the exception.
   */
  @NonNull
  public static GrievanceSubmitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the failing id; reaching the return means all 33 lookups found a view.
    missingId: {
      // id is assigned before each lookup, which is what lets the code after the block name the
      // exact view that is missing.
      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.fixed_department;
      TextView fixedDepartment = ViewBindings.findChildViewById(rootView, id);
      if (fixedDepartment == null) {
        break missingId;
      }

      id = R.id.gri_district_pertain;
      Spinner griDistrictPertain = ViewBindings.findChildViewById(rootView, id);
      if (griDistrictPertain == null) {
        break missingId;
      }

      id = R.id.gri_title;
      EditText griTitle = ViewBindings.findChildViewById(rootView, id);
      if (griTitle == null) {
        break missingId;
      }

      id = R.id.grievance_action_apply;
      MaterialButton grievanceActionApply = ViewBindings.findChildViewById(rootView, id);
      if (grievanceActionApply == null) {
        break missingId;
      }

      id = R.id.grievance_document;
      MaterialButton grievanceDocument = ViewBindings.findChildViewById(rootView, id);
      if (grievanceDocument == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_department;
      Spinner spinnerDepartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDepartment == null) {
        break missingId;
      }

      id = R.id.spinner_grievance_type;
      Spinner spinnerGrievanceType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrievanceType == null) {
        break missingId;
      }

      id = R.id.spinner_pertainto;
      Spinner spinnerPertainto = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPertainto == null) {
        break missingId;
      }

      id = R.id.spinner_sub_category;
      Spinner spinnerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubCategory == null) {
        break missingId;
      }

      id = R.id.text_department;
      TextView textDepartment = ViewBindings.findChildViewById(rootView, id);
      if (textDepartment == null) {
        break missingId;
      }

      id = R.id.text_pertain_district;
      TextView textPertainDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textPertainDistrict == null) {
        break missingId;
      }

      // Example: if til_description is absent, the 13 lookups before it succeed, id is set to
      // R.id.til_description, the null check breaks out, and no later id is searched.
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

      // The cast requires the root to be a ScrollView and is reached only after every lookup has
      // passed, so a wrongly typed root is reported after the id checks.
      return new GrievanceSubmitBinding((ScrollView) rootView, etDescription, fixedDepartment,
          griDistrictPertain, griTitle, grievanceActionApply, grievanceDocument, spinnerCategory,
          spinnerDepartment, spinnerGrievanceType, spinnerPertainto, spinnerSubCategory,
          textDepartment, textPertainDistrict, tilDescription, tvAddress, tvAddressLabel,
          tvCitizenLabel, tvCitizenName, tvDistrict, tvDistrictLabel, tvEmail, tvEmailLabel,
          tvMobile, tvMobileLabel, tvPersonalInfo, tvState, tvStateLabel, tvTehsil, tvTehsilLabel,
          tvTown, tvTownLabel, tvVillage, tvVillageLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
