/*
 * Wraps the view tree of the grievance_history_detail layout, whose root is a NestedScrollView,
 * and exposes its cards, text views, buttons, progress bar and RecyclerView as final fields. The
 * inflate methods build that tree and pass its root to bind, which finds each required view by ID
 * and hands them in a fixed order to the private constructor. bind either returns a binding with
 * every field set or throws, naming the first ID it could not find.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class GrievanceHistoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView, so the layout's root element
   * must be of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView detailCard;

  /**
   * Found through R.id.esclate, so the layout must keep that exact ID spelling for bind to compile
   * and succeed.
   */
  @NonNull
  public final MaterialButton esclate;

  /**
   * Only the RecyclerView itself is held; no adapter or layout manager is set in this class, so
   * the caller attaches them.
   */
  @NonNull
  public final RecyclerView historyRecyclerTrack;

  @NonNull
  public final TextView previousGrievance;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCitizenEmail;

  @NonNull
  public final TextView textCitizenMobile;

  @NonNull
  public final TextView textCitizenName;

  @NonNull
  public final TextView textDeptName;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDistrictName;

  @NonNull
  public final TextView textGriCategory;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTextDistrict;

  @NonNull
  public final MaterialButton viewDocument;

  /**
   * Argument order must line up with the constructor call at the end of bind; most parameters
   * share a type, so a swap would compile and quietly bind the wrong views.
   */
  private GrievanceHistoryDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView detailCard, @NonNull MaterialButton esclate,
      @NonNull RecyclerView historyRecyclerTrack, @NonNull TextView previousGrievance,
      @NonNull CardView profileCard, @NonNull ProgressBar progressBar, @NonNull CardView statusCard,
      @NonNull TextView textAddress, @NonNull TextView textCitizenEmail,
      @NonNull TextView textCitizenMobile, @NonNull TextView textCitizenName,
      @NonNull TextView textDeptName, @NonNull TextView textDescription,
      @NonNull TextView textDistrictName, @NonNull TextView textGriCategory,
      @NonNull TextView textTitle, @NonNull TextView tvPrevious,
      @NonNull TextView tvTextDistrict, @NonNull MaterialButton viewDocument) {
    this.rootView = rootView;
    this.detailCard = detailCard;
    this.esclate = esclate;
    this.historyRecyclerTrack = historyRecyclerTrack;
    this.previousGrievance = previousGrievance;
    this.profileCard = profileCard;
    this.progressBar = progressBar;
    this.statusCard = statusCard;
    this.textAddress = textAddress;
    this.textCitizenEmail = textCitizenEmail;
    this.textCitizenMobile = textCitizenMobile;
    this.textCitizenName = textCitizenName;
    this.textDeptName = textDeptName;
    this.textDescription = textDescription;
    this.textDistrictName = textDistrictName;
    this.textGriCategory = textGriCategory;
    this.textTitle = textTitle;
    this.tvPrevious = tvPrevious;
    this.tvTextDistrict = tvTextDistrict;
    this.viewDocument = viewDocument;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrievanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrievanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root stays the inflated NestedScrollView for bind; with
    // attach true, inflate would return the parent instead. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.grievance_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GrievanceHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the labeled block is left with id still holding that view's ID.
    // Later views go unchecked, so only the first missing ID in this order, starting from
    // detail_card, is reported.
    missingId: {
      id = R.id.detail_card;
      // Each result is cast to its declared type on assignment, so a view of another class under
      // the ID throws ClassCastException rather than taking the missing-view path.
      CardView detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.esclate;
      MaterialButton esclate = ViewBindings.findChildViewById(rootView, id);
      if (esclate == null) {
        break missingId;
      }

      id = R.id.history_recycler_track;
      RecyclerView historyRecyclerTrack = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerTrack == null) {
        break missingId;
      }

      id = R.id.previous_grievance;
      TextView previousGrievance = ViewBindings.findChildViewById(rootView, id);
      if (previousGrievance == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_card;
      CardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_citizen_email;
      TextView textCitizenEmail = ViewBindings.findChildViewById(rootView, id);
      if (textCitizenEmail == null) {
        break missingId;
      }

      id = R.id.text_citizen_mobile;
      TextView textCitizenMobile = ViewBindings.findChildViewById(rootView, id);
      if (textCitizenMobile == null) {
        break missingId;
      }

      id = R.id.text_citizen_name;
      TextView textCitizenName = ViewBindings.findChildViewById(rootView, id);
      if (textCitizenName == null) {
        break missingId;
      }

      id = R.id.text_dept_name;
      TextView textDeptName = ViewBindings.findChildViewById(rootView, id);
      if (textDeptName == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_district_name;
      TextView textDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (textDistrictName == null) {
        break missingId;
      }

      id = R.id.text_gri_category;
      TextView textGriCategory = ViewBindings.findChildViewById(rootView, id);
      if (textGriCategory == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tv_text_district;
      TextView tvTextDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDistrict == null) {
        break missingId;
      }

      id = R.id.view_document;
      MaterialButton viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      // Only reached after all 19 lookups return non-null; the NestedScrollView cast happens here,
      // so a root of another class throws ClassCastException rather than the missing-view error.
      return new GrievanceHistoryDetailBinding((NestedScrollView) rootView, detailCard, esclate,
          historyRecyclerTrack, previousGrievance, profileCard, progressBar, statusCard,
          textAddress, textCitizenEmail, textCitizenMobile, textCitizenName, textDeptName,
          textDescription, textDistrictName, textGriCategory, textTitle, tvPrevious, tvTextDistrict,
          viewDocument);
    }
    // Converts the ID that failed into a resource name of the form package:id/view_document, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view; callers that expect an
    // incomplete layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
