/*
 * Hooks LoginViewModel into Hilt. KeyModule contributes the class name to a string set, and
 * BindsModule binds the view model into a ViewModel map keyed by that name.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * The private constructor blocks instances; provide is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here matches the string returned by KeyModule.provide above.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
