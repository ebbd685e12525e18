/*
 * Registers MarkAttendanceViewModel with Hilt through two Dagger modules: one binds the view model
 * itself and the other contributes its class name as a key.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarkAttendanceViewModel_HiltModules {
  private MarkAttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model in a string-keyed ViewModel map; this key must equal the string
     * KeyModule returns so the two entries correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel")
    public abstract ViewModel binds(MarkAttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel";
    }
  }
}
