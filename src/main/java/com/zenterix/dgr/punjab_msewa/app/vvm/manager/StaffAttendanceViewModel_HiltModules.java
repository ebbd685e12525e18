/*
 * Registers StaffAttendanceViewModel for Hilt view-model lookup using its fully qualified class
 * name as the key. BindsModule places the view model in a String-keyed ViewModel map, and
 * KeyModule adds the identical string to a String set.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StaffAttendanceViewModel_HiltModules {
  private StaffAttendanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide. If they differ, the map and
     * set entries would refer to different names.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel")
    public abstract ViewModel binds(StaffAttendanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel";
    }
  }
}
