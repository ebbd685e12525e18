/*
 * Declares the hook through which a component injects a BSDFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface BSDFragment_GeneratedInjector {
  void injectBSDFragment(BSDFragment bSDFragment);
}
