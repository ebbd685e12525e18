package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of GrievanceHistoryDetail: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_GrievanceHistoryDetail extends HiltFragment {
  Hilt_GrievanceHistoryDetail() {
    super();
  }

  Hilt_GrievanceHistoryDetail(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because GrievanceHistoryDetail extends Hilt_GrievanceHistoryDetail.
    ((GrievanceHistoryDetail_GeneratedInjector) generatedComponent()).injectGrievanceHistoryDetail(UnsafeCasts.<GrievanceHistoryDetail>unsafeCast(this));
  }
}
