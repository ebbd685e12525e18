package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceHome: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceHome extends HiltFragment {
  Hilt_GrievanceHome() {
    super();
  }

  Hilt_GrievanceHome(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceHome extends Hilt_GrievanceHome.
    ((GrievanceHome_GeneratedInjector) generatedComponent()).injectGrievanceHome(UnsafeCasts.<GrievanceHome>unsafeCast(this));
  }
}
