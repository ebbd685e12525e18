/*
 * Declares the call a component implements to inject a VerifyOtpFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

public interface VerifyOtpFragment_GeneratedInjector {
  void injectVerifyOtpFragment(VerifyOtpFragment verifyOtpFragment);
}
