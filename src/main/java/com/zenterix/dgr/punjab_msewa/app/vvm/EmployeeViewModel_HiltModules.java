/*
 * Registers EmployeeViewModel with Hilt's view-model lookup: BindsModule puts the instance into a
 * ViewModel map under its class name, and KeyModule adds that same name to a set of strings.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeViewModel_HiltModules {
  private EmployeeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel")
    public abstract ViewModel binds(EmployeeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the key and the map entry no
      // longer line up.
      return "com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel";
    }
  }
}
