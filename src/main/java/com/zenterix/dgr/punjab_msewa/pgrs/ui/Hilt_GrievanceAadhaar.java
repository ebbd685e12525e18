package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceAadhaar: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceAadhaar extends HiltFragment {
  Hilt_GrievanceAadhaar() {
    super();
  }

  Hilt_GrievanceAadhaar(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceAadhaar extends Hilt_GrievanceAadhaar.
    ((GrievanceAadhaar_GeneratedInjector) generatedComponent()).injectGrievanceAadhaar(UnsafeCasts.<GrievanceAadhaar>unsafeCast(this));
  }
}
