/*
 * Hands out a String by calling MSewaViewModel_HiltModules.KeyModule.provide each time, and throws
 * if that returns null; every caller shares one factory instance.
 */
package com.zenterix.dgr.punjab_msewa.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MSewaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MSewaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MSewaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class on the first create call, so the shared instance is built
   * once, on first use, and needs no locking.
   */
  private static final class InstanceHolder {
    private static final MSewaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MSewaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
