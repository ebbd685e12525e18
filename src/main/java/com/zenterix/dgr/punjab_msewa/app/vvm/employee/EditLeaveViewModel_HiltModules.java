/*
 * Registers EditLeaveViewModel for Hilt's view model lookup. BindsModule adds it to a ViewModel
 * map keyed by its full class name. KeyModule adds that same name to a set of strings, so both
 * collections name the same entry.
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
public final class EditLeaveViewModel_HiltModules {
  private EditLeaveViewModel_HiltModules() {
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

    // @Binds makes this an alias of the EditLeaveViewModel binding, with no new object; a
    // duplicate key in the same map fails the Dagger build.
    @Binds
    @IntoMap
    @StringKey("com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel")
    public abstract ViewModel binds(EditLeaveViewModel vm);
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
      return "com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel";
    }
  }
}
