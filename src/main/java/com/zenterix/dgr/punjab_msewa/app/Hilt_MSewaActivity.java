package com.zenterix.dgr.punjab_msewa.app;

import androidx.annotation.LayoutRes;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of MSewaActivity: injects it through its generated injector (the rest is in HiltActivity). */
public abstract class Hilt_MSewaActivity extends HiltActivity {
  Hilt_MSewaActivity() {
    super();
  }

  Hilt_MSewaActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectActivity() {
    // Safe only because MSewaActivity extends Hilt_MSewaActivity.
    ((MSewaActivity_GeneratedInjector) generatedComponent()).injectMSewaActivity(UnsafeCasts.<MSewaActivity>unsafeCast(this));
  }
}
