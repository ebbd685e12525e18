package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of LoginFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_LoginFragment extends HiltFragment {
  Hilt_LoginFragment() {
    super();
  }

  Hilt_LoginFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because LoginFragment extends Hilt_LoginFragment.
    ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
  }
}
