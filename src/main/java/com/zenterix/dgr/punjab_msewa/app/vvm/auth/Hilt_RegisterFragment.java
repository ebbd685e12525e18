package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of RegisterFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_RegisterFragment extends HiltFragment {
  Hilt_RegisterFragment() {
    super();
  }

  Hilt_RegisterFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because RegisterFragment extends Hilt_RegisterFragment.
    ((RegisterFragment_GeneratedInjector) generatedComponent()).injectRegisterFragment(UnsafeCasts.<RegisterFragment>unsafeCast(this));
  }
}
