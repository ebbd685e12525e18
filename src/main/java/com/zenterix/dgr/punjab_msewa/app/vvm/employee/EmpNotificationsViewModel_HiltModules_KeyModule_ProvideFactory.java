/*
 * Dagger factory for the EmpNotificationsViewModel key string, handed out by create as one shared
 * instance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EmpNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmpNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Returns the string from EmpNotificationsViewModel_HiltModules.KeyModule, throwing
  // NullPointerException instead of passing on a null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmpNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  // Built on first use of the holder, which happens inside create; the JVM initialises it once.
  private static final class InstanceHolder {
    private static final EmpNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmpNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
