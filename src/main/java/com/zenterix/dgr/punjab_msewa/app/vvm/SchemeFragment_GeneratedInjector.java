/*
 * Declares the hook through which a component injects a SchemeFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface SchemeFragment_GeneratedInjector {
  void injectSchemeFragment(SchemeFragment schemeFragment);
}
