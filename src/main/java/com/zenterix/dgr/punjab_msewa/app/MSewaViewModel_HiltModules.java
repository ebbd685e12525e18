/*
 * Registers MSewaViewModel with Hilt in two halves. KeyModule adds its class name to a string set,
 * and BindsModule maps that same name to the ViewModel instance.
 */
package com.zenterix.dgr.punjab_msewa.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MSewaViewModel_HiltModules {
  private MSewaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map entry is what the ViewModel factory creates when the requested class name matches.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.MSewaViewModel")
    public abstract ViewModel binds(MSewaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the StringKey above exactly, or the factory's set check and map lookup disagree.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.MSewaViewModel";
    }
  }
}
