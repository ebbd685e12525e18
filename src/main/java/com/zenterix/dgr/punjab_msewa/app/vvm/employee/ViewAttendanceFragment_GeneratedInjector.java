/*
 * Declares the one method that injects dependencies into a ViewAttendanceFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

public interface ViewAttendanceFragment_GeneratedInjector {
  void injectViewAttendanceFragment(ViewAttendanceFragment viewAttendanceFragment);
}
