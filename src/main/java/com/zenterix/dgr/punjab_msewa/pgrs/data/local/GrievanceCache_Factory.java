/*
 * Builds GrievanceCache objects through Dagger's Factory interface by taking a SharedPreferences
 * from the supplied provider and passing it to the GrievanceCache constructor.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrievanceCache_Factory implements Factory<GrievanceCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GrievanceCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GrievanceCache get() {
    // Each get() call asks the provider again and constructs a new GrievanceCache around whatever
    // it returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static GrievanceCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GrievanceCache_Factory(sharedPreferencesProvider);
  }

  // Lets callers that already hold a SharedPreferences build the cache without a provider.
  public static GrievanceCache newInstance(SharedPreferences sharedPreferences) {
    return new GrievanceCache(sharedPreferences);
  }
}
