/*
 * Offers KeyModule's key string through a Dagger Factory. Both get() and provide() return
 * KeyModule.provide's value after a null check.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StaffLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(StaffLeaveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One stateless instance is shared by all callers. The holder class creates it lazily on the
     * first create() call.
     */
    private static final StaffLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaffLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
