/*
 * Declares one method through which a Hilt component injects the fields of an EditLeaveFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

@SuppressWarnings("deprecation")
public interface EditLeaveFragment_GeneratedInjector {
  void injectEditLeaveFragment(EditLeaveFragment editLeaveFragment);
}
