package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of ViewAttendanceFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_ViewAttendanceFragment extends HiltFragment {
  Hilt_ViewAttendanceFragment() {
    super();
  }

  Hilt_ViewAttendanceFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because ViewAttendanceFragment extends Hilt_ViewAttendanceFragment.
    ((ViewAttendanceFragment_GeneratedInjector) generatedComponent()).injectViewAttendanceFragment(UnsafeCasts.<ViewAttendanceFragment>unsafeCast(this));
  }
}
