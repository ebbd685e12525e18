package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of StaffLeaveFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_StaffLeaveFragment extends HiltFragment {
  Hilt_StaffLeaveFragment() {
    super();
  }

  Hilt_StaffLeaveFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because StaffLeaveFragment extends Hilt_StaffLeaveFragment.
    ((StaffLeaveFragment_GeneratedInjector) generatedComponent()).injectStaffLeaveFragment(UnsafeCasts.<StaffLeaveFragment>unsafeCast(this));
  }
}
