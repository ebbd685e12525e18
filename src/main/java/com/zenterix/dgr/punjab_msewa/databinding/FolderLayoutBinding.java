/*
 * Binds the folder_layout layout to public fields: a RelativeLayout root with three ImageViews,
 * three TextViews and a LinearLayout. The inflate overloads create the view tree and pass its root
 * to bind, which resolves the seven children by ID in a fixed order. If all are found, it builds
 * the binding. The first one absent stops the search, and a NullPointerException is thrown with
 * that ID's resource name. The binding keeps no state beyond these references, which are fixed at
 * construction.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class FolderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the other fields are views found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowClick;

  @NonNull
  public final TextView fileNameDate;

  @NonNull
  public final TextView fileNameDescription;

  @NonNull
  public final TextView fileNameFolder;

  @NonNull
  public final ImageView imagePdfFolder;

  @NonNull
  public final LinearLayout linearFolder;

  @NonNull
  public final ImageView menuFolder;

  private FolderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowClick,
      @NonNull TextView fileNameDate, @NonNull TextView fileNameDescription,
      @NonNull TextView fileNameFolder, @NonNull ImageView imagePdfFolder,
      @NonNull LinearLayout linearFolder, @NonNull ImageView menuFolder) {
    this.rootView = rootView;
    this.arrowClick = arrowClick;
    this.fileNameDate = fileNameDate;
    this.fileNameDescription = fileNameDescription;
    this.fileNameFolder = fileNameFolder;
    this.imagePdfFolder = imagePdfFolder;
    this.linearFolder = linearFolder;
    this.menuFolder = menuFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation. The view is attached
    // only by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The check order is arrow_click, file_name_date, file_name_description, file_name_folder,
    // image_pdf_folder, linear_folder, menu_folder. For example, with both file_name_date and
    // menu_folder missing, the exception reports file_name_date.
    missingId: {
      id = R.id.arrow_click;
      ImageView arrowClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowClick == null) {
        break missingId;
      }

      id = R.id.file_name_date;
      TextView fileNameDate = ViewBindings.findChildViewById(rootView, id);
      if (fileNameDate == null) {
        break missingId;
      }

      id = R.id.file_name_description;
      TextView fileNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileNameDescription == null) {
        break missingId;
      }

      id = R.id.file_name_folder;
      TextView fileNameFolder = ViewBindings.findChildViewById(rootView, id);
      if (fileNameFolder == null) {
        break missingId;
      }

      id = R.id.image_pdf_folder;
      ImageView imagePdfFolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfFolder == null) {
        break missingId;
      }

      id = R.id.linear_folder;
      LinearLayout linearFolder = ViewBindings.findChildViewById(rootView, id);
      if (linearFolder == null) {
        break missingId;
      }

      id = R.id.menu_folder;
      ImageView menuFolder = ViewBindings.findChildViewById(rootView, id);
      if (menuFolder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Three TextViews sit side by side,
      // so swapping two of them would still compile.
      return new FolderLayoutBinding((RelativeLayout) rootView, arrowClick, fileNameDate,
          fileNameDescription, fileNameFolder, imagePdfFolder, linearFolder, menuFolder);
    }
    // Converts the int ID stored before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
