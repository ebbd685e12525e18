/*
 * Dagger factory that yields the EditLeaveViewModel key string through a single shared instance.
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
public final class EditLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls EditLeaveViewModel_HiltModules.KeyModule.provide and throws NullPointerException if the
  // result is null, so get never returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditLeaveViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is constructed once, when create first loads this class.
  private static final class InstanceHolder {
    private static final EditLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
