/*
 * Declares the call a component implements to inject a VerifyEmailFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

public interface VerifyEmailFragment_GeneratedInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment verifyEmailFragment);
}
