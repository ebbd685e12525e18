/*
 * Declares one method through which a Hilt component injects the fields of a
 * MarkAttendanceFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

@SuppressWarnings("deprecation")
public interface MarkAttendanceFragment_GeneratedInjector {
  void injectMarkAttendanceFragment(MarkAttendanceFragment markAttendanceFragment);
}
