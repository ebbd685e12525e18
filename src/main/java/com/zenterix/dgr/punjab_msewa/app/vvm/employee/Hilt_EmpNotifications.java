package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of EmpNotifications: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_EmpNotifications extends HiltFragment {
  Hilt_EmpNotifications() {
    super();
  }

  Hilt_EmpNotifications(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because EmpNotifications extends Hilt_EmpNotifications.
    ((EmpNotifications_GeneratedInjector) generatedComponent()).injectEmpNotifications(UnsafeCasts.<EmpNotifications>unsafeCast(this));
  }
}
