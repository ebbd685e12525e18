/*
 * Binds the views of the fragment_register layout to typed final fields, so callers can reach them
 * without their own lookups. Callers get an instance through inflate, which inflates the layout
 * and passes its root to bind, or they call bind on a root they already hold. bind looks up
 * twenty-one child views by ID in a fixed order. It stops at the first absent view and throws
 * NullPointerException naming that ID. Only when every lookup succeeds does it call the private
 * constructor with the root cast to ScrollView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; every public field
   * below is a descendant that bind found under it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are final and set once in the constructor, so a binding stays tied to
   * one inflation; views from a new inflation need a new binding.
   */
  @NonNull
  public final MaterialButton actionLogin;

  @NonNull
  public final ConstraintLayout baseView;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMiddleName;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final View lineLineFive;

  @NonNull
  public final View lineLineSix;

  @NonNull
  public final LinearLayout linearRowlinefive;

  @NonNull
  public final ImageView logoId;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilMiddlename;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtMiddleName;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final TextView txtPhoneNumber;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all its lookups
   * returned non-null views; each argument is stored in the field of the same name.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton actionLogin,
      @NonNull ConstraintLayout baseView, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMiddleName,
      @NonNull TextInputEditText etUserName, @NonNull View lineLineFive,
      @NonNull View lineLineSix, @NonNull LinearLayout linearRowlinefive,
      @NonNull ImageView logoId, @NonNull TextInputLayout tilFirstname,
      @NonNull TextInputLayout tilLastname, @NonNull TextInputLayout tilMiddlename,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvHeader, @NonNull TextView tvLogin,
      @NonNull TextView txtFirstName, @NonNull TextView txtLastName,
      @NonNull TextView txtMiddleName, @NonNull TextView txtOR, @NonNull TextView txtPhoneNumber) {
    this.rootView = rootView;
    this.actionLogin = actionLogin;
    this.baseView = baseView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etUserName = etUserName;
    this.lineLineFive = lineLineFive;
    this.lineLineSix = lineLineSix;
    this.linearRowlinefive = linearRowlinefive;
    this.logoId = logoId;
    this.tilFirstname = tilFirstname;
    this.tilLastname = tilLastname;
    this.tilMiddlename = tilMiddlename;
    this.tilUsername = tilUsername;
    this.tvHeader = tvHeader;
    this.tvLogin = tvLogin;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtMiddleName = txtMiddleName;
    this.txtOR = txtOR;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  /**
   * Returns the ScrollView given to bind, typed narrower than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs; parent, when given, only supplies layout params. A true attachToParent then
    // calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the missing one; each
    // lookup sets it before any break, as Java's definite-assignment rule requires for the read
    // after the block.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error path below, and
    // the block's last statement returns, so success never reaches that path.
    missingId: {
      id = R.id.action_login;
      // findChildViewById searches below rootView and returns null when the layout lacks the ID;
      // e.g. if action_login is absent, the block exits here with id holding action_login and no
      // later lookup runs.
      MaterialButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.base_view;
      ConstraintLayout baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_middle_name;
      TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this ID passes the assignment.
      id = R.id.lineLineFive;
      View lineLineFive = ViewBindings.findChildViewById(rootView, id);
      if (lineLineFive == null) {
        break missingId;
      }

      id = R.id.lineLineSix;
      View lineLineSix = ViewBindings.findChildViewById(rootView, id);
      if (lineLineSix == null) {
        break missingId;
      }

      id = R.id.linearRowlinefive;
      LinearLayout linearRowlinefive = ViewBindings.findChildViewById(rootView, id);
      if (linearRowlinefive == null) {
        break missingId;
      }

      id = R.id.logo_id;
      // A view under logo_id that is not an ImageView fails this assignment with
      // ClassCastException instead of taking the missing-view path; only absence is reported by
      // name.
      ImageView logoId = ViewBindings.findChildViewById(rootView, id);
      if (logoId == null) {
        break missingId;
      }

      id = R.id.til_firstname;
      TextInputLayout tilFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstname == null) {
        break missingId;
      }

      id = R.id.til_lastname;
      TextInputLayout tilLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilLastname == null) {
        break missingId;
      }

      id = R.id.til_middlename;
      TextInputLayout tilMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (tilMiddlename == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtMiddleName;
      TextView txtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddleName == null) {
        break missingId;
      }

      id = R.id.txtOR;
      TextView txtOR = ViewBindings.findChildViewById(rootView, id);
      if (txtOR == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentRegisterBinding((ScrollView) rootView, actionLogin, baseView, etFirstName,
          etLastName, etMiddleName, etUserName, lineLineFive, lineLineSix, linearRowlinefive,
          logoId, tilFirstname, tilLastname, tilMiddlename, tilUsername, tvHeader, tvLogin,
          txtFirstName, txtLastName, txtMiddleName, txtOR, txtPhoneNumber);
    }
    // Turns the numeric ID left in id into its full resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate get this same exception, since inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
