/*
 * Declares the call a component implements to inject a LoginFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
