/*
 * Supplies, through Dagger's Factory interface, the string that
 * HomeViewModel_HiltModules.KeyModule.provide() returns, and rejects a null one; get() and the
 * static provide() give the same value.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks KeyModule afresh, and a null result throws here instead of being handed on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create() first reads this holder, so the stateless factory
   * is made once.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
