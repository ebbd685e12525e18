package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of UpdateEmailFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_UpdateEmailFragment extends HiltFragment {
  Hilt_UpdateEmailFragment() {
    super();
  }

  Hilt_UpdateEmailFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because UpdateEmailFragment extends Hilt_UpdateEmailFragment.
    ((UpdateEmailFragment_GeneratedInjector) generatedComponent()).injectUpdateEmailFragment(UnsafeCasts.<UpdateEmailFragment>unsafeCast(this));
  }
}
