package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceProfile: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceProfile extends HiltFragment {
  Hilt_GrievanceProfile() {
    super();
  }

  Hilt_GrievanceProfile(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceProfile extends Hilt_GrievanceProfile.
    ((GrievanceProfile_GeneratedInjector) generatedComponent()).injectGrievanceProfile(UnsafeCasts.<GrievanceProfile>unsafeCast(this));
  }
}
