/*
 * Supplies, as a Dagger Factory of String, the key that
 * SchemeViewModel_HiltModules.KeyModule.provide returns, throwing if that key comes back null.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance, built when InstanceHolder is first loaded, is handed to every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SchemeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SchemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
