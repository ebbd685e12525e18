package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of EditLeaveFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_EditLeaveFragment extends HiltFragment {
  Hilt_EditLeaveFragment() {
    super();
  }

  Hilt_EditLeaveFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because EditLeaveFragment extends Hilt_EditLeaveFragment.
    ((EditLeaveFragment_GeneratedInjector) generatedComponent()).injectEditLeaveFragment(UnsafeCasts.<EditLeaveFragment>unsafeCast(this));
  }
}
