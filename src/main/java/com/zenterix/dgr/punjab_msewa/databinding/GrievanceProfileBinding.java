/*
 * Binds the grievance_profile layout, a form under a ScrollView root, to typed fields: a register
 * button, a LinearLayout, plain and Material text inputs with two TextInputLayout views, seven
 * spinners and two text labels. Both inflate methods feed the created tree to bind, which looks up
 * all twenty-one children by ID in a fixed order and throws at the first one missing, so a
 * returned binding has every field set. getRoot returns a ScrollView, so the layout root must be
 * one.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public final class GrievanceProfileBinding implements ViewBinding {
  /**
   * The ScrollView root. bind casts the given view to this type, so a root of any other type fails
   * at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionGrievanceRegister;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextInputEditText etLine1;

  @NonNull
  public final TextInputEditText etLine2;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Spinner griTeh;

  @NonNull
  public final Spinner griTown;

  @NonNull
  public final Spinner griVillage;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final TextView textTown;

  @NonNull
  public final TextView textVillage;

  @NonNull
  public final TextInputLayout tilLine1;

  @NonNull
  public final TextInputLayout tilLine2;

  private GrievanceProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton actionGrievanceRegister, @NonNull LinearLayout baseView,
      @NonNull EditText etDateOfBirth, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull TextInputEditText etLine1,
      @NonNull TextInputEditText etLine2, @NonNull EditText etMiddleName,
      @NonNull EditText etMobile, @NonNull Spinner griTeh, @NonNull Spinner griTown,
      @NonNull Spinner griVillage, @NonNull Spinner spArea, @NonNull Spinner spDistrict,
      @NonNull Spinner spGender, @NonNull Spinner spState, @NonNull TextView textTown,
      @NonNull TextView textVillage, @NonNull TextInputLayout tilLine1,
      @NonNull TextInputLayout tilLine2) {
    this.rootView = rootView;
    this.actionGrievanceRegister = actionGrievanceRegister;
    this.baseView = baseView;
    this.etDateOfBirth = etDateOfBirth;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLine1 = etLine1;
    this.etLine2 = etLine2;
    this.etMiddleName = etMiddleName;
    this.etMobile = etMobile;
    this.griTeh = griTeh;
    this.griTown = griTown;
    this.griVillage = griVillage;
    this.spArea = spArea;
    this.spDistrict = spDistrict;
    this.spGender = spGender;
    this.spState = spState;
    this.textTown = textTown;
    this.textVillage = textVillage;
    this.tilLine1 = tilLine1;
    this.tilLine2 = tilLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrievanceProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent layout params on the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the ScrollView itself rather than the parent; passing
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.grievance_profile, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrievanceProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Twenty-one lookups run in field order. The first null breaks out with id set to that view's
    // ID, and the remaining lookups are skipped.
    missingId: {
      id = R.id.action_grievance_register;
      MaterialButton actionGrievanceRegister = ViewBindings.findChildViewById(rootView, id);
      if (actionGrievanceRegister == null) {
        break missingId;
      }

      id = R.id.base_view;
      LinearLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.et_date_of_birth;
      EditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_line_1;
      TextInputEditText etLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etLine1 == null) {
        break missingId;
      }

      id = R.id.et_line_2;
      TextInputEditText etLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etLine2 == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      EditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // Spinners are found by ID like the text fields. A missing gri_teh is reported even if later
      // spinners such as sp_state are also absent, because checking stops at the first failure.
      id = R.id.gri_teh;
      Spinner griTeh = ViewBindings.findChildViewById(rootView, id);
      if (griTeh == null) {
        break missingId;
      }

      id = R.id.gri_town;
      Spinner griTown = ViewBindings.findChildViewById(rootView, id);
      if (griTown == null) {
        break missingId;
      }

      id = R.id.gri_village;
      Spinner griVillage = ViewBindings.findChildViewById(rootView, id);
      if (griVillage == null) {
        break missingId;
      }

      id = R.id.sp_area;
      Spinner spArea = ViewBindings.findChildViewById(rootView, id);
      if (spArea == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.sp_gender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.sp_state;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.text_town;
      TextView textTown = ViewBindings.findChildViewById(rootView, id);
      if (textTown == null) {
        break missingId;
      }

      id = R.id.text_village;
      TextView textVillage = ViewBindings.findChildViewById(rootView, id);
      if (textVillage == null) {
        break missingId;
      }

      id = R.id.til_line_1;
      TextInputLayout tilLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tilLine1 == null) {
        break missingId;
      }

      id = R.id.til_line_2;
      TextInputLayout tilLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tilLine2 == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every lookup has succeeded, so a wrong root type
      // shows up as ClassCastException, not as a missing-view message.
      return new GrievanceProfileBinding((ScrollView) rootView, actionGrievanceRegister, baseView,
          etDateOfBirth, etEmail, etFirstName, etLastName, etLine1, etLine2, etMiddleName, etMobile,
          griTeh, griTown, griVillage, spArea, spDistrict, spGender, spState, textTown, textVillage,
          tilLine1, tilLine2);
    }
    // For example, with et_mobile absent but all earlier views present, id is R.id.et_mobile here,
    // and its resource name in package:id/et_mobile form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
