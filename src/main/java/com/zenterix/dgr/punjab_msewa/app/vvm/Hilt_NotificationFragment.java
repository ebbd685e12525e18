package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of NotificationFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_NotificationFragment extends HiltFragment {
  Hilt_NotificationFragment() {
    super();
  }

  Hilt_NotificationFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because NotificationFragment extends Hilt_NotificationFragment.
    ((NotificationFragment_GeneratedInjector) generatedComponent()).injectNotificationFragment(UnsafeCasts.<NotificationFragment>unsafeCast(this));
  }
}
