/*
 * Two Dagger modules that register EmpNotificationsViewModel. BindsModule places the view model in
 * a ViewModel map keyed by its full class name. KeyModule places that same name in a set of
 * strings, so a name from the set matches the map key.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EmpNotificationsViewModel_HiltModules {
  private EmpNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // An alias of the existing EmpNotificationsViewModel binding, so the map entry is that view
    // model itself; Dagger rejects a second binding with this key at build time.
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel")
    public abstract ViewModel binds(EmpNotificationsViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel";
    }
  }
}
