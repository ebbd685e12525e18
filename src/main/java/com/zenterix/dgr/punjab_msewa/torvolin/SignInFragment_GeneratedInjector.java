/*
 * Declares the single entry point for injecting members into a SignInFragment.
 */
package com.zenterix.dgr.punjab_msewa.torvolin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
