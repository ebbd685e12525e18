package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of ApplyLeaveFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_ApplyLeaveFragment extends HiltFragment {
  Hilt_ApplyLeaveFragment() {
    super();
  }

  Hilt_ApplyLeaveFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because ApplyLeaveFragment extends Hilt_ApplyLeaveFragment.
    ((ApplyLeaveFragment_GeneratedInjector) generatedComponent()).injectApplyLeaveFragment(UnsafeCasts.<ApplyLeaveFragment>unsafeCast(this));
  }
}
