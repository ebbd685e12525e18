/*
 * Makes UpdateEmailViewModel known to Hilt. KeyModule contributes the class name to a set of
 * strings, and BindsModule enters the view model into a ViewModel map under that same name.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateEmailViewModel_HiltModules {
  private UpdateEmailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    /**
     * Private so that no instance is made; provide is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key matches the string from KeyModule.provide, so both entries refer to one name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel")
    public abstract ViewModel binds(UpdateEmailViewModel vm);
  }
}
