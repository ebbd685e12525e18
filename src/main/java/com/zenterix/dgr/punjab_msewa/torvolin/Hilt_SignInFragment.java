package com.zenterix.dgr.punjab_msewa.torvolin;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of SignInFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_SignInFragment extends HiltFragment {
  Hilt_SignInFragment() {
    super();
  }

  Hilt_SignInFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because SignInFragment extends Hilt_SignInFragment.
    ((SignInFragment_GeneratedInjector) generatedComponent()).injectSignInFragment(UnsafeCasts.<SignInFragment>unsafeCast(this));
  }
}
