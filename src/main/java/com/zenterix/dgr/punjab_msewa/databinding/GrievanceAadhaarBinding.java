/*
 * Gives typed references to the views of the R.layout.grievance_aadhaar layout: two EditTexts, a
 * checkbox, two RadioButtons with their RadioGroup, and a verify button, all under a LinearLayout
 * root. inflate creates the tree and passes it to bind, and bind can also take a tree inflated
 * elsewhere. bind searches for nine child views by ID in a fixed order and throws on the first
 * missing one, naming it. baseView is never searched for, because it is the root itself.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class GrievanceAadhaarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionVerifyAadhaar;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final AppCompatCheckBox eulaCheckbox;

  @NonNull
  public final EditText griAdhaarNo;

  @NonNull
  public final LinearLayout linearChoice;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textAdhahar;

  /**
   * Only bind calls this. It passes the root twice, once as rootView and once as baseView.
   */
  private GrievanceAadhaarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionVerifyAadhaar, @NonNull LinearLayout baseView,
      @NonNull EditText etFullName, @NonNull AppCompatCheckBox eulaCheckbox,
      @NonNull EditText griAdhaarNo, @NonNull LinearLayout linearChoice,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull TextView textAdhahar) {
    this.rootView = rootView;
    this.actionVerifyAadhaar = actionVerifyAadhaar;
    this.baseView = baseView;
    this.etFullName = etFullName;
    this.eulaCheckbox = eulaCheckbox;
    this.griAdhaarNo = griAdhaarNo;
    this.linearChoice = linearChoice;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.textAdhahar = textAdhahar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must place getRoot in a container.
   */
  @NonNull
  public static GrievanceAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done below.
    View root = inflater.inflate(R.layout.grievance_aadhaar, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast for baseView runs right after the first lookup and
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static GrievanceAadhaarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if gri_adhaar_no is absent, the first three lookups succeed, the fourth breaks out
    // with id equal to R.id.gri_adhaar_no, and that name appears in the message.
    missingId: {
      id = R.id.action_verify_aadhaar;
      MaterialButton actionVerifyAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (actionVerifyAadhaar == null) {
        break missingId;
      }

      // baseView is the root itself rather than a child found by ID, so it needs no lookup or null
      // check and can never be reported missing.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.eula_checkbox;
      AppCompatCheckBox eulaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eulaCheckbox == null) {
        break missingId;
      }

      id = R.id.gri_adhaar_no;
      EditText griAdhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (griAdhaarNo == null) {
        break missingId;
      }

      id = R.id.linear_choice;
      LinearLayout linearChoice = ViewBindings.findChildViewById(rootView, id);
      if (linearChoice == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_adhahar;
      TextView textAdhahar = ViewBindings.findChildViewById(rootView, id);
      if (textAdhahar == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views, so every field is non-null.
      return new GrievanceAadhaarBinding((LinearLayout) rootView, actionVerifyAadhaar, baseView,
          etFullName, eulaCheckbox, griAdhaarNo, linearChoice, radio1, radio2, radioGroup,
          textAdhahar);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
