/*
 * Factory that supplies SharedPreferences. get reads the Application from its provider and passes
 * it to AppModule's provideSharedPreferences. The static method can also be called directly, and
 * it throws a NullPointerException if the module returns null.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferences(app));
  }
}
