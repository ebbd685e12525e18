package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of HomeFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_HomeFragment extends HiltFragment {
  Hilt_HomeFragment() {
    super();
  }

  Hilt_HomeFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because HomeFragment extends Hilt_HomeFragment.
    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}
