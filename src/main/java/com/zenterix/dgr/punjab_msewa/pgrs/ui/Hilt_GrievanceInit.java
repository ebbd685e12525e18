package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceInit: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceInit extends HiltFragment {
  Hilt_GrievanceInit() {
    super();
  }

  Hilt_GrievanceInit(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceInit extends Hilt_GrievanceInit.
    ((GrievanceInit_GeneratedInjector) generatedComponent()).injectGrievanceInit(UnsafeCasts.<GrievanceInit>unsafeCast(this));
  }
}
