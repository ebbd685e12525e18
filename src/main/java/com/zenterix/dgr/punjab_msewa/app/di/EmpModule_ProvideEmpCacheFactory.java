/*
 * Supplies an EmpCache through EmpModule.provideEmpCache instead of the EmpCache constructor,
 * using a SharedPreferences taken from the provider on each get.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.content.SharedPreferences;

import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpModule_ProvideEmpCacheFactory implements Factory<EmpCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EmpModule_ProvideEmpCacheFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmpCache get() {
    return provideEmpCache(preferencesProvider.get());
  }

  public static EmpModule_ProvideEmpCacheFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new EmpModule_ProvideEmpCacheFactory(preferencesProvider);
  }

  public static EmpCache provideEmpCache(SharedPreferences preferences) {
    // Runs on the module's static INSTANCE. If the module returns null, Dagger throws, so
    // injection sites never receive a null EmpCache.
    return Preconditions.checkNotNullFromProvides(EmpModule.INSTANCE.provideEmpCache(preferences));
  }
}
