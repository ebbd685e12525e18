/*
 * Gives Dagger the ViewAttendanceViewModel key string from KeyModule through a Factory that keeps
 * no state.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ViewAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder the first time create reads it, so one instance is built
     * lazily and shared by all callers.
     */
    private static final ViewAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
