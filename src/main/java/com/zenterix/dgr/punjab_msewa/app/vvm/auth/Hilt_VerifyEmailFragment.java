package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of VerifyEmailFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_VerifyEmailFragment extends HiltFragment {
  Hilt_VerifyEmailFragment() {
    super();
  }

  Hilt_VerifyEmailFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because VerifyEmailFragment extends Hilt_VerifyEmailFragment.
    ((VerifyEmailFragment_GeneratedInjector) generatedComponent()).injectVerifyEmailFragment(UnsafeCasts.<VerifyEmailFragment>unsafeCast(this));
  }
}
