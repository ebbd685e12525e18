package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of ViewLeaveFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_ViewLeaveFragment extends HiltFragment {
  Hilt_ViewLeaveFragment() {
    super();
  }

  Hilt_ViewLeaveFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because ViewLeaveFragment extends Hilt_ViewLeaveFragment.
    ((ViewLeaveFragment_GeneratedInjector) generatedComponent()).injectViewLeaveFragment(UnsafeCasts.<ViewLeaveFragment>unsafeCast(this));
  }
}
