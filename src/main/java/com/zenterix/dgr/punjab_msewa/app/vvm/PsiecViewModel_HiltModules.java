/*
 * Registers PsiecViewModel with Hilt's view-model lookup: BindsModule puts the instance into a
 * ViewModel map under its class name, and KeyModule puts that same name into a string set.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PsiecViewModel_HiltModules {
  private PsiecViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel")
    public abstract ViewModel binds(PsiecViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, otherwise the set and the map no longer
      // correspond.
      return "com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel";
    }
  }
}
