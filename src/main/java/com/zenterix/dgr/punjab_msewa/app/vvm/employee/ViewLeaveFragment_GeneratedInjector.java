/*
 * Declares the one method through which dependencies are injected into a ViewLeaveFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

public interface ViewLeaveFragment_GeneratedInjector {
  void injectViewLeaveFragment(ViewLeaveFragment viewLeaveFragment);
}
