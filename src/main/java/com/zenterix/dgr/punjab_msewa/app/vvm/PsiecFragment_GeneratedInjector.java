/*
 * Declares the hook through which a component injects a PsiecFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface PsiecFragment_GeneratedInjector {
  void injectPsiecFragment(PsiecFragment psiecFragment);
}
