/*
 * Builds an EmpCache for Dagger by passing a SharedPreferences from the stored provider to the
 * EmpCache constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpCache_Factory implements Factory<EmpCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmpCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EmpCache get() {
    // Each call fetches the preferences again and creates a new EmpCache; this factory keeps no
    // instance, so any sharing must come from scoping.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EmpCache_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmpCache_Factory(sharedPreferencesProvider);
  }

  public static EmpCache newInstance(SharedPreferences sharedPreferences) {
    return new EmpCache(sharedPreferences);
  }
}
