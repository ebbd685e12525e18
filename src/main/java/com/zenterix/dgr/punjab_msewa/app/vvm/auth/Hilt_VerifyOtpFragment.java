package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of VerifyOtpFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_VerifyOtpFragment extends HiltFragment {
  Hilt_VerifyOtpFragment() {
    super();
  }

  Hilt_VerifyOtpFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because VerifyOtpFragment extends Hilt_VerifyOtpFragment.
    ((VerifyOtpFragment_GeneratedInjector) generatedComponent()).injectVerifyOtpFragment(UnsafeCasts.<VerifyOtpFragment>unsafeCast(this));
  }
}
