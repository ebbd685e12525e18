/*
 * Supplies Dagger with the ViewLeaveViewModel key string from KeyModule via a Factory that holds
 * no state.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ViewLeaveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the JVM first initialises this holder through create, and shared
     * afterwards.
     */
    private static final ViewLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
