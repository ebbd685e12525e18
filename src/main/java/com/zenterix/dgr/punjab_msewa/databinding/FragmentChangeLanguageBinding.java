/*
 * Binds the change-language screen's layout by inflating it or taking an already inflated root,
 * then looking up the title text and the two language buttons by id and keeping them as final
 * fields next to the root. Both inflate overloads end in bind, so every path runs the same check
 * that each required view exists before a binding is returned.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton txtEnglish;

  @NonNull
  public final AppCompatButton txtPunjabi;

  private FragmentChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull AppCompatButton txtEnglish,
      @NonNull AppCompatButton txtPunjabi) {
    this.rootView = rootView;
    this.title = title;
    this.txtEnglish = txtEnglish;
    this.txtPunjabi = txtPunjabi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the binding's root is always
    // the inflated layout and not the parent; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding that
    // view's id, which skips the constructor; leaving the block by any route other than the return
    // means a view was missing.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_english;
      AppCompatButton txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txt_punjabi;
      AppCompatButton txtPunjabi = ViewBindings.findChildViewById(rootView, id);
      if (txtPunjabi == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentChangeLanguageBinding((ConstraintLayout) rootView, title, txtEnglish,
          txtPunjabi);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message names the
    // view; if txt_english was absent, it names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
