/*
 * Adds RegisterViewModel to Hilt's lookup. KeyModule puts its fully qualified name into a string
 * set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Never instantiated; the module has only an abstract binding.
     */
    private BindsModule() {
    }

    /**
     * The key string is kept equal to the value KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }
}
