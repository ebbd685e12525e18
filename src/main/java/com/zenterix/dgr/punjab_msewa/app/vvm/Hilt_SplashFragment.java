package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of SplashFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_SplashFragment extends HiltFragment {
  Hilt_SplashFragment() {
    super();
  }

  Hilt_SplashFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because SplashFragment extends Hilt_SplashFragment.
    ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
  }
}
