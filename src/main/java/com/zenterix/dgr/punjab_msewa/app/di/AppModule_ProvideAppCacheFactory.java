/*
 * Supplies an AppCache through AppModule's provideAppCache method instead of calling the AppCache
 * constructor directly. The SharedPreferences it needs comes from the provider on each get call.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.content.SharedPreferences;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppCacheFactory implements Factory<AppCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideAppCacheFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppCache get() {
    return provideAppCache(preferencesProvider.get());
  }

  public static AppModule_ProvideAppCacheFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideAppCacheFactory(preferencesProvider);
  }

  public static AppCache provideAppCache(SharedPreferences preferences) {
    // Calls the method on the module's single static INSTANCE. If provideAppCache returns null,
    // Dagger throws a NullPointerException, so a null AppCache is never injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppCache(preferences));
  }
}
