/*
 * Dagger factory for the ApplyLeaveViewModel key string; create always returns the one instance
 * held in InstanceHolder.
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
public final class ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Reads the string from ApplyLeaveViewModel_HiltModules.KeyModule and throws
  // NullPointerException should that method return null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApplyLeaveViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when this holder is first touched, which is on the first create call.
  private static final class InstanceHolder {
    private static final ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
