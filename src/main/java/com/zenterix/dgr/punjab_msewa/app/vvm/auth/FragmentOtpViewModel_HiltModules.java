/*
 * Registers FragmentOtpViewModel with Hilt through two Dagger modules. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same name.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragmentOtpViewModel_HiltModules {
  private FragmentOtpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * Never instantiated; provide is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is kept identical to the string KeyModule.provide adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel")
    public abstract ViewModel binds(FragmentOtpViewModel vm);
  }
}
