/*
 * Supplies a SharedPreferences built by EmpModule.provideEmpPreferences from the Application.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpModule_ProvideEmpPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public EmpModule_ProvideEmpPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is taken from its provider on every call, and the module builds the
    // preferences from it.
    return provideEmpPreferences(appProvider.get());
  }

  public static EmpModule_ProvideEmpPreferencesFactory create(Provider<Application> appProvider) {
    return new EmpModule_ProvideEmpPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideEmpPreferences(Application app) {
    // A null SharedPreferences from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(EmpModule.INSTANCE.provideEmpPreferences(app));
  }
}
