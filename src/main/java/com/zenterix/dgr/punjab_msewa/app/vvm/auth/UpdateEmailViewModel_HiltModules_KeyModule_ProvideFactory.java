/*
 * Exposes UpdateEmailViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. Both
 * get and the static provide return its key and throw if it is null.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared stateless instance is built on first use through InstanceHolder's class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
