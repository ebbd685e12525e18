/*
 * Declares the single method the dependency graph calls to inject a StaffAttendanceFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

public interface StaffAttendanceFragment_GeneratedInjector {
  void injectStaffAttendanceFragment(StaffAttendanceFragment staffAttendanceFragment);
}
