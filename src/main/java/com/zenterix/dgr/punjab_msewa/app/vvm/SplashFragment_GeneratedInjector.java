/*
 * Declares the call a component implements to inject a SplashFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
