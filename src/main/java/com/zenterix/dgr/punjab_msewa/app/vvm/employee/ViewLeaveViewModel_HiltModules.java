/*
 * Registers ViewLeaveViewModel with Hilt using two Dagger modules: one binds the view model and
 * the other contributes its class name as a key.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewLeaveViewModel_HiltModules {
  private ViewLeaveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a string-keyed ViewModel map; the key must match the string KeyModule
     * returns for the two entries to pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel")
    public abstract ViewModel binds(ViewLeaveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel";
    }
  }
}
