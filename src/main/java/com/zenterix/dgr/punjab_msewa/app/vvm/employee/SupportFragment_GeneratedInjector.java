/*
 * Declares the one method through which dependencies are injected into a SupportFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
