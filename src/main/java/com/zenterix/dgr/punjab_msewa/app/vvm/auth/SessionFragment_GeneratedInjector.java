/*
 * Declares the call a component implements to inject a SessionFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

public interface SessionFragment_GeneratedInjector {
  void injectSessionFragment(SessionFragment sessionFragment);
}
