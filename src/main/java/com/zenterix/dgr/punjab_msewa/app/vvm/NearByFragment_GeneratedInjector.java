/*
 * Declares the hook through which a component injects a NearByFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface NearByFragment_GeneratedInjector {
  void injectNearByFragment(NearByFragment nearByFragment);
}
