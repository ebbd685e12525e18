/*
 * Declares the hook through which a component injects a HomeFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
