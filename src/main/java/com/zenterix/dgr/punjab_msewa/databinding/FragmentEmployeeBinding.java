/*
 * Declares the data-binding contract for the employee screen: final references to the layout's
 * views plus two bindable string variables, name and designation. Subclasses implement the
 * setters, which store the value and schedule a rebind; the getters here only read the stored
 * fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the fragment_employee layout, and those calls build the concrete binding and pass the found
 * views into the constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.core.views.CircleImageView;

public abstract class FragmentEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView absentCount;

  @NonNull
  public final ProgressBar absentProgress;

  @NonNull
  public final MaterialCardView appSupport;

  @NonNull
  public final TextView halfDayCount;

  @NonNull
  public final ProgressBar halfDayProgress;

  @NonNull
  public final TextView holidayCount;

  @NonNull
  public final ProgressBar holidayProgress;

  /**
   * Uses the app's own CircleImageView type, so the view with this id must be declared as that
   * class in the layout or the cast in the subclass fails.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final TextView leaveCount;

  @NonNull
  public final ProgressBar leaveProgress;

  @NonNull
  public final MaterialCardView leaveStatus;

  @NonNull
  public final ScrollView linearColumngroupsixtyseven;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final MaterialCardView markAttendance;

  @NonNull
  public final Switch markType;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialCardView messageLayout;

  @NonNull
  public final TextView overview;

  @NonNull
  public final TextView overviewMonth;

  @NonNull
  public final LinearLayout overviewOne;

  @NonNull
  public final LinearLayout overviewTwo;

  @NonNull
  public final TextView presentCount;

  @NonNull
  public final ProgressBar presentProgress;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView shortLeaveCount;

  @NonNull
  public final ProgressBar shortLeaveProgress;

  @NonNull
  public final MaterialCardView staffAttendance;

  @NonNull
  public final MaterialCardView staffLeaves;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDesigner;

  @NonNull
  public final TextView txtEmpname;

  @NonNull
  public final MaterialCardView viewAttendance;

  /**
   * Backing value for the name variable, protected so the subclass setter can write it, and
   * returned as-is by getName; it stays null until setName runs.
   */
  @Bindable
  protected String mName;

  /**
   * Backing value for the designation variable, written by the subclass setter and read by
   * getDesignation; null until setDesignation runs.
   */
  @Bindable
  protected String mDesignation;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass them in that same
   * order; _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0.
   */
  protected FragmentEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView absentCount, ProgressBar absentProgress, MaterialCardView appSupport,
      TextView halfDayCount, ProgressBar halfDayProgress, TextView holidayCount,
      ProgressBar holidayProgress, CircleImageView imageProfile, TextView leaveCount,
      ProgressBar leaveProgress, MaterialCardView leaveStatus,
      ScrollView linearColumngroupsixtyseven, LinearLayout managerLayout,
      MaterialCardView markAttendance, Switch markType, TextView message,
      MaterialCardView messageLayout, TextView overview, TextView overviewMonth,
      LinearLayout overviewOne, LinearLayout overviewTwo, TextView presentCount,
      ProgressBar presentProgress, LinearLayout rowOne, LinearLayout rowTwo, TextView shortLeaveCount,
      ProgressBar shortLeaveProgress, MaterialCardView staffAttendance,
      MaterialCardView staffLeaves, TextView title, TextView txtDesigner, TextView txtEmpname,
      MaterialCardView viewAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentCount = absentCount;
    this.absentProgress = absentProgress;
    this.appSupport = appSupport;
    this.halfDayCount = halfDayCount;
    this.halfDayProgress = halfDayProgress;
    this.holidayCount = holidayCount;
    this.holidayProgress = holidayProgress;
    this.imageProfile = imageProfile;
    this.leaveCount = leaveCount;
    this.leaveProgress = leaveProgress;
    this.leaveStatus = leaveStatus;
    this.linearColumngroupsixtyseven = linearColumngroupsixtyseven;
    this.managerLayout = managerLayout;
    this.markAttendance = markAttendance;
    this.markType = markType;
    this.message = message;
    this.messageLayout = messageLayout;
    this.overview = overview;
    this.overviewMonth = overviewMonth;
    this.overviewOne = overviewOne;
    this.overviewTwo = overviewTwo;
    this.presentCount = presentCount;
    this.presentProgress = presentProgress;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.shortLeaveCount = shortLeaveCount;
    this.shortLeaveProgress = shortLeaveProgress;
    this.staffAttendance = staffAttendance;
    this.staffLeaves = staffLeaves;
    this.title = title;
    this.txtDesigner = txtDesigner;
    this.txtEmpname = txtEmpname;
    this.viewAttendance = viewAttendance;
  }

  /**
   * Left abstract so the implementation can mark the value dirty and request a rebind; writing
   * mName directly would leave the text view unchanged.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Same contract as setName: store, flag and request a rebind, so the designation text view
   * refreshes on the next bind pass.
   */
  public abstract void setDesignation(@Nullable String designation);

  @Nullable
  public String getDesignation() {
    return mDesignation;
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so callers that set none
    // still get a binding built the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_employee under root, attaching it if attachToRoot is true,
    // and returns the binding created for that layout; the type argument fixes the result to this
    // class.
    return ViewDataBinding.<FragmentEmployeeBinding>inflateInternal(inflater, R.layout.fragment_employee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without a parent and is never
    // attached; the caller must add the root view itself.
    return ViewDataBinding.<FragmentEmployeeBinding>inflateInternal(inflater, R.layout.fragment_employee, null, false, component);
  }

  @NonNull
  public static FragmentEmployeeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, which suits a view obtained
    // without going through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is typed to return ViewDataBinding; the layout
    // id tells it which binding class to build.
    return (FragmentEmployeeBinding)bind(component, view, R.layout.fragment_employee);
  }
}
