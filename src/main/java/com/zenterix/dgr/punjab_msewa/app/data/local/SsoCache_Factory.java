/*
 * Builds an SsoCache for Dagger by passing a SharedPreferences from the stored provider to the
 * SsoCache constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoCache_Factory implements Factory<SsoCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SsoCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SsoCache get() {
    // Each call gets a fresh SharedPreferences from the provider and creates a new SsoCache; this
    // factory holds none, so any sharing must come from scoping.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SsoCache_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SsoCache_Factory(sharedPreferencesProvider);
  }

  public static SsoCache newInstance(SharedPreferences sharedPreferences) {
    return new SsoCache(sharedPreferences);
  }
}
