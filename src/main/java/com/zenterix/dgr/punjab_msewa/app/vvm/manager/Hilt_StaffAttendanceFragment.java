package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of StaffAttendanceFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_StaffAttendanceFragment extends HiltFragment {
  Hilt_StaffAttendanceFragment() {
    super();
  }

  Hilt_StaffAttendanceFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because StaffAttendanceFragment extends Hilt_StaffAttendanceFragment.
    ((StaffAttendanceFragment_GeneratedInjector) generatedComponent()).injectStaffAttendanceFragment(UnsafeCasts.<StaffAttendanceFragment>unsafeCast(this));
  }
}
