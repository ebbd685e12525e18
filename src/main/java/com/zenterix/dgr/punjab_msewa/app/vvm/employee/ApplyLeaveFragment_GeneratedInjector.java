/*
 * Declares one method through which a Hilt component injects the fields of an ApplyLeaveFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

@SuppressWarnings("deprecation")
public interface ApplyLeaveFragment_GeneratedInjector {
  void injectApplyLeaveFragment(ApplyLeaveFragment applyLeaveFragment);
}
