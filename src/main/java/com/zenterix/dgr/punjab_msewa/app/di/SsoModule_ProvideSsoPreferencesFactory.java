/*
 * Supplies SharedPreferences for the SSO bindings: get takes the Application from its provider and
 * hands it to SsoModule's provideSsoPreferences.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SsoModule_ProvideSsoPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> appProvider;

  public SsoModule_ProvideSsoPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSsoPreferences(appProvider.get());
  }

  public static SsoModule_ProvideSsoPreferencesFactory create(Provider<Application> appProvider) {
    return new SsoModule_ProvideSsoPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideSsoPreferences(Application app) {
    // A null preferences object from the module becomes a NullPointerException instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoPreferences(app));
  }
}
