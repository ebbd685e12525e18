/*
 * Declares the single method the dependency graph calls to inject a StaffLeaveFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

public interface StaffLeaveFragment_GeneratedInjector {
  void injectStaffLeaveFragment(StaffLeaveFragment staffLeaveFragment);
}
