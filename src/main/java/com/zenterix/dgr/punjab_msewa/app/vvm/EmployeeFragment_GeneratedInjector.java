/*
 * Declares the hook through which a component injects an EmployeeFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface EmployeeFragment_GeneratedInjector {
  void injectEmployeeFragment(EmployeeFragment employeeFragment);
}
