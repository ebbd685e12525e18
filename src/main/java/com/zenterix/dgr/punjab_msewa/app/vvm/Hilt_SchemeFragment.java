package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of SchemeFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_SchemeFragment extends HiltFragment {
  Hilt_SchemeFragment() {
    super();
  }

  Hilt_SchemeFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because SchemeFragment extends Hilt_SchemeFragment.
    ((SchemeFragment_GeneratedInjector) generatedComponent()).injectSchemeFragment(UnsafeCasts.<SchemeFragment>unsafeCast(this));
  }
}
