package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceAppeal: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceAppeal extends HiltFragment {
  Hilt_GrievanceAppeal() {
    super();
  }

  Hilt_GrievanceAppeal(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceAppeal extends Hilt_GrievanceAppeal.
    ((GrievanceAppeal_GeneratedInjector) generatedComponent()).injectGrievanceAppeal(UnsafeCasts.<GrievanceAppeal>unsafeCast(this));
  }
}
