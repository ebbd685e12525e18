/*
 * Supplies the SsoCache for Dagger by taking SharedPreferences from its provider and passing them
 * to SsoModule's provideSsoCache, so the cache sits on whatever preferences instance that provider
 * yields.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.content.SharedPreferences;

import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SsoModule_ProvideSsoCacheFactory implements Factory<SsoCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SsoModule_ProvideSsoCacheFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SsoCache get() {
    return provideSsoCache(preferencesProvider.get());
  }

  public static SsoModule_ProvideSsoCacheFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SsoModule_ProvideSsoCacheFactory(preferencesProvider);
  }

  public static SsoCache provideSsoCache(SharedPreferences preferences) {
    // A null cache from the module becomes a NullPointerException rather than a null injection.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoCache(preferences));
  }
}
