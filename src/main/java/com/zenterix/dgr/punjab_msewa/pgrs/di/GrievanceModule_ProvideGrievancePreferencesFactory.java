/*
 * Obtains a SharedPreferences by passing the Application from its provider to
 * GrievanceModule.INSTANCE.provideGrievancePreferences. SharedPreferences is the type that both
 * GrievanceCache factories consume.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrievanceModule_ProvideGrievancePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public GrievanceModule_ProvideGrievancePreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on each call; which preferences file is opened is decided by the
    // module method.
    return provideGrievancePreferences(appProvider.get());
  }

  public static GrievanceModule_ProvideGrievancePreferencesFactory create(
      Provider<Application> appProvider) {
    return new GrievanceModule_ProvideGrievancePreferencesFactory(appProvider);
  }

  // A null return from the module method surfaces here as a NullPointerException.
  public static SharedPreferences provideGrievancePreferences(Application app) {
    return Preconditions.checkNotNullFromProvides(GrievanceModule.INSTANCE.provideGrievancePreferences(app));
  }
}
