/*
 * Registers ViewAttendanceViewModel with Hilt through two Dagger modules: one binds the view model
 * itself and the other contributes its class name as a key.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewAttendanceViewModel_HiltModules {
  private ViewAttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a string-keyed ViewModel map; this key has to equal KeyModule's
     * string so the two entries correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel")
    public abstract ViewModel binds(ViewAttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel";
    }
  }
}
