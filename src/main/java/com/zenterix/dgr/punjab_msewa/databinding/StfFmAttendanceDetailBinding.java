/*
 * Inflates the stf_fm_attendance_detail layout, or accepts an already inflated root, and holds
 * typed references to its views in final fields. Control runs from either inflate overload into
 * bind, which looks up nineteen child views by ID and then calls the private constructor. The root
 * must be a LinearLayout, and it is stored twice, as rootView and as base. An instance is only
 * built once every lookup has found its view, so no field is ever null. A missing view stops
 * binding with an exception that names the first absent ID.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.core.views.DividerView;
import com.zenterix.dgr.punjab_msewa.core.views.StaticCalenderView;

public final class StfFmAttendanceDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores the same object in base.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton absentView;

  @NonNull
  public final ConstraintLayout attendanceLayout;

  /**
   * Not a child lookup: bind casts the root itself into this field, so base == getRoot() for every
   * instance.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final StaticCalenderView calendarView;

  @NonNull
  public final LinearLayout dayHeaders;

  @NonNull
  public final AppCompatButton hdView;

  @NonNull
  public final AppCompatButton holidayView;

  @NonNull
  public final AppCompatButton leaveView;

  @NonNull
  public final DividerView lineLineEight;

  @NonNull
  public final AppCompatButton medView;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatButton presentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton rhView;

  @NonNull
  public final AppCompatButton slView;

  @NonNull
  public final TextInputLayout tilFor;

  @NonNull
  public final AppCompatButton tourView;

  @NonNull
  public final AutoCompleteTextView tvFor;

  @NonNull
  public final TextView txtAttendancefor;

  @NonNull
  public final AppCompatButton woView;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after all nineteen
   * lookups succeeded, which keeps every field non-null.
   */
  private StfFmAttendanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton absentView, @NonNull ConstraintLayout attendanceLayout,
      @NonNull LinearLayout base, @NonNull StaticCalenderView calendarView,
      @NonNull LinearLayout dayHeaders, @NonNull AppCompatButton hdView,
      @NonNull AppCompatButton holidayView, @NonNull AppCompatButton leaveView,
      @NonNull DividerView lineLineEight, @NonNull AppCompatButton medView,
      @NonNull TextView message, @NonNull AppCompatButton presentView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton rhView,
      @NonNull AppCompatButton slView, @NonNull TextInputLayout tilFor,
      @NonNull AppCompatButton tourView, @NonNull AutoCompleteTextView tvFor,
      @NonNull TextView txtAttendancefor, @NonNull AppCompatButton woView) {
    this.rootView = rootView;
    this.absentView = absentView;
    this.attendanceLayout = attendanceLayout;
    this.base = base;
    this.calendarView = calendarView;
    this.dayHeaders = dayHeaders;
    this.hdView = hdView;
    this.holidayView = holidayView;
    this.leaveView = leaveView;
    this.lineLineEight = lineLineEight;
    this.medView = medView;
    this.message = message;
    this.presentView = presentView;
    this.progressBar = progressBar;
    this.rhView = rhView;
    this.slView = slView;
    this.tilFor = tilFor;
    this.tourView = tourView;
    this.tvFor = tvFor;
    this.txtAttendancefor = txtAttendancefor;
    this.woView = woView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StfFmAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_* attributes have no
    // parent to resolve LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StfFmAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. Passing parent still lets the inflater
    // build LayoutParams suited to that parent type.
    View root = inflater.inflate(R.layout.stf_fm_attendance_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StfFmAttendanceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each step assigns id before its lookup, so on break id still holds the view that failed. For
    // example, if hd_view and wo_view are both absent, hd_view is checked first and is the one
    // reported. Lookups run in field-name order, not layout order. findChildViewById is generic,
    // so a view whose class does not match the declared type fails with ClassCastException at the
    // assignment, not with the missing-view error.
    missingId: {
      id = R.id.absent_view;
      AppCompatButton absentView = ViewBindings.findChildViewById(rootView, id);
      if (absentView == null) {
        break missingId;
      }

      id = R.id.attendance_layout;
      ConstraintLayout attendanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here, and only
      // after absent_view and attendance_layout were found.
      LinearLayout base = (LinearLayout) rootView;

      id = R.id.calendar_view;
      StaticCalenderView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day_headers;
      LinearLayout dayHeaders = ViewBindings.findChildViewById(rootView, id);
      if (dayHeaders == null) {
        break missingId;
      }

      id = R.id.hd_view;
      AppCompatButton hdView = ViewBindings.findChildViewById(rootView, id);
      if (hdView == null) {
        break missingId;
      }

      id = R.id.holiday_view;
      AppCompatButton holidayView = ViewBindings.findChildViewById(rootView, id);
      if (holidayView == null) {
        break missingId;
      }

      id = R.id.leave_view;
      AppCompatButton leaveView = ViewBindings.findChildViewById(rootView, id);
      if (leaveView == null) {
        break missingId;
      }

      id = R.id.lineLineEight;
      DividerView lineLineEight = ViewBindings.findChildViewById(rootView, id);
      if (lineLineEight == null) {
        break missingId;
      }

      id = R.id.med_view;
      AppCompatButton medView = ViewBindings.findChildViewById(rootView, id);
      if (medView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.present_view;
      AppCompatButton presentView = ViewBindings.findChildViewById(rootView, id);
      if (presentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rh_view;
      AppCompatButton rhView = ViewBindings.findChildViewById(rootView, id);
      if (rhView == null) {
        break missingId;
      }

      id = R.id.sl_view;
      AppCompatButton slView = ViewBindings.findChildViewById(rootView, id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.til_for;
      TextInputLayout tilFor = ViewBindings.findChildViewById(rootView, id);
      if (tilFor == null) {
        break missingId;
      }

      id = R.id.tour_view;
      AppCompatButton tourView = ViewBindings.findChildViewById(rootView, id);
      if (tourView == null) {
        break missingId;
      }

      id = R.id.tv_for;
      AutoCompleteTextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.txtAttendancefor;
      TextView txtAttendancefor = ViewBindings.findChildViewById(rootView, id);
      if (txtAttendancefor == null) {
        break missingId;
      }

      id = R.id.wo_view;
      AppCompatButton woView = ViewBindings.findChildViewById(rootView, id);
      if (woView == null) {
        break missingId;
      }

      // The same root object fills both rootView and base.
      return new StfFmAttendanceDetailBinding((LinearLayout) rootView, absentView,
          attendanceLayout, base, calendarView, dayHeaders, hdView, holidayView, leaveView,
          lineLineEight, medView, message, presentView, progressBar, rhView, slView, tilFor,
          tourView, tvFor, txtAttendancefor, woView);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), so the message shows
    // a readable name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull result of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
