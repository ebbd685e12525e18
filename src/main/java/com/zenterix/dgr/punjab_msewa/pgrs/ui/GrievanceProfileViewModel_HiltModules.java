/*
 * Registers GrievanceProfileViewModel for Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to a set of strings. BindsModule maps that same name to the view model,
 * typed as ViewModel.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GrievanceProfileViewModel_HiltModules {
  private GrievanceProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay identical to the @StringKey below, or the key set and the map will
      // disagree.
      return "com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel")
    public abstract ViewModel binds(GrievanceProfileViewModel vm);
  }
}
