/*
 * Supplies, through Dagger's Factory interface, the string that
 * LoginViewModel_HiltModules.KeyModule.provide() returns, and rejects a null one; get() and the
 * static provide() give the same value.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks KeyModule afresh, and a null result throws here instead of being handed on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create() first reads this holder, so every caller shares one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
