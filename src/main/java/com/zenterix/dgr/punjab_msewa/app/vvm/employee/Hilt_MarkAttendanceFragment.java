package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of MarkAttendanceFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_MarkAttendanceFragment extends HiltFragment {
  Hilt_MarkAttendanceFragment() {
    super();
  }

  Hilt_MarkAttendanceFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because MarkAttendanceFragment extends Hilt_MarkAttendanceFragment.
    ((MarkAttendanceFragment_GeneratedInjector) generatedComponent()).injectMarkAttendanceFragment(UnsafeCasts.<MarkAttendanceFragment>unsafeCast(this));
  }
}
