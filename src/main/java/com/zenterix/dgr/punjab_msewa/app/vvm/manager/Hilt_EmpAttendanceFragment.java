package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of EmpAttendanceFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_EmpAttendanceFragment extends HiltFragment {
  Hilt_EmpAttendanceFragment() {
    super();
  }

  Hilt_EmpAttendanceFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because EmpAttendanceFragment extends Hilt_EmpAttendanceFragment.
    ((EmpAttendanceFragment_GeneratedInjector) generatedComponent()).injectEmpAttendanceFragment(UnsafeCasts.<EmpAttendanceFragment>unsafeCast(this));
  }
}
