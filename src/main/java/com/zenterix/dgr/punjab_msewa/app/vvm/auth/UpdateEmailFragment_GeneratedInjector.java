/*
 * Declares the call a component implements to inject an UpdateEmailFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

public interface UpdateEmailFragment_GeneratedInjector {
  void injectUpdateEmailFragment(UpdateEmailFragment updateEmailFragment);
}
