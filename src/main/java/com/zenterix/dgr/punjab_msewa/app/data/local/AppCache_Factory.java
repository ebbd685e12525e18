/*
 * Builds an AppCache for Dagger by passing a SharedPreferences from the stored provider to the
 * AppCache constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCache_Factory implements Factory<AppCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppCache get() {
    // Each call asks the provider again and builds a new AppCache; nothing is cached in this
    // factory, so any reuse must come from scoping.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppCache_Factory(sharedPreferencesProvider);
  }

  public static AppCache newInstance(SharedPreferences sharedPreferences) {
    return new AppCache(sharedPreferences);
  }
}
