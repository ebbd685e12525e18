/*
 * Declares the call a component implements to inject a RegisterFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
