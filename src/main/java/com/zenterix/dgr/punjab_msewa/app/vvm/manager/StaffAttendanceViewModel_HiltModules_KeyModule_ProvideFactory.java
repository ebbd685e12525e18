/*
 * Wraps KeyModule's key string in a Dagger Factory. get() delegates to the static provide(), which
 * null-checks the value from KeyModule.provide.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes checkNotNullFromProvides throw at this point.
    return Preconditions.checkNotNullFromProvides(StaffAttendanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory is stateless, so one instance serves every caller. It is built when create()
     * first loads this holder class.
     */
    private static final StaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
