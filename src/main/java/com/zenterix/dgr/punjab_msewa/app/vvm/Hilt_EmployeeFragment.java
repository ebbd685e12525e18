package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of EmployeeFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_EmployeeFragment extends HiltFragment {
  Hilt_EmployeeFragment() {
    super();
  }

  Hilt_EmployeeFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because EmployeeFragment extends Hilt_EmployeeFragment.
    ((EmployeeFragment_GeneratedInjector) generatedComponent()).injectEmployeeFragment(UnsafeCasts.<EmployeeFragment>unsafeCast(this));
  }
}
