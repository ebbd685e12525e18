package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceProfileUpdate: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceProfileUpdate extends HiltFragment {
  Hilt_GrievanceProfileUpdate() {
    super();
  }

  Hilt_GrievanceProfileUpdate(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceProfileUpdate extends Hilt_GrievanceProfileUpdate.
    ((GrievanceProfileUpdate_GeneratedInjector) generatedComponent()).injectGrievanceProfileUpdate(UnsafeCasts.<GrievanceProfileUpdate>unsafeCast(this));
  }
}
