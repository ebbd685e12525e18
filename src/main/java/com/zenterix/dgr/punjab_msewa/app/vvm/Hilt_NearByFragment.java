package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of NearByFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_NearByFragment extends HiltFragment {
  Hilt_NearByFragment() {
    super();
  }

  Hilt_NearByFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because NearByFragment extends Hilt_NearByFragment.
    ((NearByFragment_GeneratedInjector) generatedComponent()).injectNearByFragment(UnsafeCasts.<NearByFragment>unsafeCast(this));
  }
}
