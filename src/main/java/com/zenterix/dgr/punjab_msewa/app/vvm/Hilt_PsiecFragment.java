package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of PsiecFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_PsiecFragment extends HiltFragment {
  Hilt_PsiecFragment() {
    super();
  }

  Hilt_PsiecFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because PsiecFragment extends Hilt_PsiecFragment.
    ((PsiecFragment_GeneratedInjector) generatedComponent()).injectPsiecFragment(UnsafeCasts.<PsiecFragment>unsafeCast(this));
  }
}
