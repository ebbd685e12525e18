/*
 * Registers GrievanceHistoryViewModel for Dagger multibindings. KeyModule contributes its fully
 * qualified class name to a set of strings. BindsModule binds the view model into a String-keyed
 * ViewModel map under that same name. Neither module class can be instantiated.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GrievanceHistoryViewModel_HiltModules {
  private GrievanceHistoryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey on binds must stay identical, or the set entry and the map
      // entry name different things.
      return "com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel")
    public abstract ViewModel binds(GrievanceHistoryViewModel vm);
  }
}
