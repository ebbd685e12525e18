/*
 * Injects a GrievanceInit with two caches of different types: a GrievanceCache into cache and an
 * AppCache into mCache, each from its own provider. injectMembers fills cache first and mCache
 * second through static setters that assign the fields directly. The setters also work alone, with
 * objects the caller already holds.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceInit_MembersInjector implements MembersInjector<GrievanceInit> {
  private final Provider<GrievanceCache> cacheProvider;

  private final Provider<AppCache> mCacheProvider;

  public GrievanceInit_MembersInjector(Provider<GrievanceCache> cacheProvider,
      Provider<AppCache> mCacheProvider) {
    this.cacheProvider = cacheProvider;
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<GrievanceInit> create(Provider<GrievanceCache> cacheProvider,
      Provider<AppCache> mCacheProvider) {
    return new GrievanceInit_MembersInjector(cacheProvider, mCacheProvider);
  }

  @Override
  public void injectMembers(GrievanceInit instance) {
    // If the GrievanceCache provider throws here, mCache is left unset because the second call
    // never runs.
    injectCache(instance, cacheProvider.get());
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectCache(GrievanceInit instance, GrievanceCache cache) {
    instance.cache = cache;
  }

  public static void injectMCache(GrievanceInit instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
