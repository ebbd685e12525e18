/*
 * Holds final references to twelve views of the issued_documents_layout layout under a
 * RelativeLayout root. Views with list and grid names are all required together, because bind
 * checks every id whichever of them a caller later uses. An instance comes from bind, either
 * called directly or through inflate. inflate inflates the layout without attaching it, adds the
 * root to parent when asked, and then binds. bind looks up each id in field order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a built instance is
 * non-null.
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

public final class IssuedDocumentsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; the cast in bind fails with ClassCastException
   * for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowClick;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileNameGrid;

  @NonNull
  public final ImageView imagePdfGrid;

  @NonNull
  public final ImageView imagePdfList;

  @NonNull
  public final LinearLayout linearClick;

  /**
   * llGridViewItem and llListViewItem are both bound on every instance; bind gives no way to omit
   * either, so a layout lacking one of them cannot be bound by this class.
   */
  @NonNull
  public final LinearLayout llGridViewItem;

  @NonNull
  public final LinearLayout llListViewItem;

  @NonNull
  public final ImageView menuIssued;

  @NonNull
  public final ImageView menuIssuedGrid;

  @NonNull
  public final TextView pdfDate;

  @NonNull
  public final TextView pdfDescription;

  /**
   * Called only from bind with views already checked for null. The argument order must match the
   * call there, as neighbouring parameters share ImageView, TextView or LinearLayout types and a
   * swap would still compile.
   */
  private IssuedDocumentsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowClick, @NonNull TextView fileName, @NonNull TextView fileNameGrid,
      @NonNull ImageView imagePdfGrid, @NonNull ImageView imagePdfList,
      @NonNull LinearLayout linearClick, @NonNull LinearLayout llGridViewItem,
      @NonNull LinearLayout llListViewItem, @NonNull ImageView menuIssued,
      @NonNull ImageView menuIssuedGrid, @NonNull TextView pdfDate,
      @NonNull TextView pdfDescription) {
    this.rootView = rootView;
    this.arrowClick = arrowClick;
    this.fileName = fileName;
    this.fileNameGrid = fileNameGrid;
    this.imagePdfGrid = imagePdfGrid;
    this.imagePdfList = imagePdfList;
    this.linearClick = linearClick;
    this.llGridViewItem = llGridViewItem;
    this.llListViewItem = llListViewItem;
    this.menuIssued = menuIssued;
    this.menuIssuedGrid = menuIssuedGrid;
    this.pdfDate = pdfDate;
    this.pdfDescription = pdfDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuedDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuedDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.issued_documents_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuedDocumentsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arrow_click;
      ImageView arrowClick = ViewBindings.findChildViewById(rootView, id);
      if (arrowClick == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_name_grid;
      TextView fileNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (fileNameGrid == null) {
        break missingId;
      }

      id = R.id.image_pdf_grid;
      ImageView imagePdfGrid = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfGrid == null) {
        break missingId;
      }

      id = R.id.image_pdf_list;
      ImageView imagePdfList = ViewBindings.findChildViewById(rootView, id);
      if (imagePdfList == null) {
        break missingId;
      }

      id = R.id.linear_click;
      LinearLayout linearClick = ViewBindings.findChildViewById(rootView, id);
      if (linearClick == null) {
        break missingId;
      }

      id = R.id.ll_grid_view_item;
      LinearLayout llGridViewItem = ViewBindings.findChildViewById(rootView, id);
      if (llGridViewItem == null) {
        break missingId;
      }

      id = R.id.ll_list_view_item;
      LinearLayout llListViewItem = ViewBindings.findChildViewById(rootView, id);
      if (llListViewItem == null) {
        break missingId;
      }

      // Example: if menu_issued is missing, the eight lookups before it succeed, id becomes
      // R.id.menu_issued, the block is left, and no later id is searched.
      id = R.id.menu_issued;
      ImageView menuIssued = ViewBindings.findChildViewById(rootView, id);
      if (menuIssued == null) {
        break missingId;
      }

      id = R.id.menu_issued_grid;
      ImageView menuIssuedGrid = ViewBindings.findChildViewById(rootView, id);
      if (menuIssuedGrid == null) {
        break missingId;
      }

      id = R.id.pdf_date;
      TextView pdfDate = ViewBindings.findChildViewById(rootView, id);
      if (pdfDate == null) {
        break missingId;
      }

      id = R.id.pdf_description;
      TextView pdfDescription = ViewBindings.findChildViewById(rootView, id);
      if (pdfDescription == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens only after all twelve lookups succeed.
      return new IssuedDocumentsLayoutBinding((RelativeLayout) rootView, arrowClick, fileName,
          fileNameGrid, imagePdfGrid, imagePdfList, linearClick, llGridViewItem, llListViewItem,
          menuIssued, menuIssuedGrid, pdfDate, pdfDescription);
    }
    // getResourceName gives the id's package:type/entry name, so the message points at the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
