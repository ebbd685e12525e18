package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of SessionFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_SessionFragment extends HiltFragment {
  Hilt_SessionFragment() {
    super();
  }

  Hilt_SessionFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because SessionFragment extends Hilt_SessionFragment.
    ((SessionFragment_GeneratedInjector) generatedComponent()).injectSessionFragment(UnsafeCasts.<SessionFragment>unsafeCast(this));
  }
}
