/*
 * Exposes the view model key string through Dagger's Factory interface. create hands out one
 * shared instance from a holder class that is loaded on first use. get delegates to provide, which
 * reads KeyModule.provide and rejects a null result.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrievanceProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GrievanceProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GrievanceProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GrievanceProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrievanceProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
