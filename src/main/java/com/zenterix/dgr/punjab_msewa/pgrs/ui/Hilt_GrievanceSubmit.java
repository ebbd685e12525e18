package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceSubmit: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceSubmit extends HiltFragment {
  Hilt_GrievanceSubmit() {
    super();
  }

  Hilt_GrievanceSubmit(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceSubmit extends Hilt_GrievanceSubmit.
    ((GrievanceSubmit_GeneratedInjector) generatedComponent()).injectGrievanceSubmit(UnsafeCasts.<GrievanceSubmit>unsafeCast(this));
  }
}
