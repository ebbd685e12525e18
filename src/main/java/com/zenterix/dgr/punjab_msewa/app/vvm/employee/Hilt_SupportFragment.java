package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of SupportFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_SupportFragment extends HiltFragment {
  Hilt_SupportFragment() {
    super();
  }

  Hilt_SupportFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because SupportFragment extends Hilt_SupportFragment.
    ((SupportFragment_GeneratedInjector) generatedComponent()).injectSupportFragment(UnsafeCasts.<SupportFragment>unsafeCast(this));
  }
}
