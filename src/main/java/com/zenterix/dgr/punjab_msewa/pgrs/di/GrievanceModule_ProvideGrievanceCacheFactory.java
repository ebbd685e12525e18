/*
 * Supplies GrievanceCache through GrievanceModule.INSTANCE.provideGrievanceCache, feeding it the
 * SharedPreferences from its provider. It yields the same type as GrievanceCache_Factory, which
 * calls the constructor directly, but this path goes through the module method and a non-null
 * check.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di;

import android.content.SharedPreferences;

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrievanceModule_ProvideGrievanceCacheFactory implements Factory<GrievanceCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public GrievanceModule_ProvideGrievanceCacheFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GrievanceCache get() {
    // The preferences are fetched anew on each call and passed straight to the module method.
    return provideGrievanceCache(preferencesProvider.get());
  }

  public static GrievanceModule_ProvideGrievanceCacheFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new GrievanceModule_ProvideGrievanceCacheFactory(preferencesProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static GrievanceCache provideGrievanceCache(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(GrievanceModule.INSTANCE.provideGrievanceCache(preferences));
  }
}
