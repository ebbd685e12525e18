/*
 * Wraps GrievanceHistoryViewModel_HiltModules.KeyModule.provide in a Dagger Factory of String.
 * create always returns the one instance from InstanceHolder. provide passes the module's result
 * through checkNotNullFromProvides, which throws rather than return null.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrievanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GrievanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GrievanceHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GrievanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrievanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
