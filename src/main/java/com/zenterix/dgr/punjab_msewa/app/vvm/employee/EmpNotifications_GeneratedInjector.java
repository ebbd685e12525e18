/*
 * Declares one method through which a Hilt component injects the fields of an EmpNotifications
 * instance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

@SuppressWarnings("deprecation")
public interface EmpNotifications_GeneratedInjector {
  void injectEmpNotifications(EmpNotifications empNotifications);
}
