/*
 * Creates GrievanceHistoryViewModel objects from three providers: an AppCache, a GrievanceCache
 * and a GrievanceApi. get resolves all three and forwards them to newInstance, which calls the
 * constructor with the app cache, the grievance cache and the api, in that order. The two caches
 * have different types, so mixing them up fails to compile rather than silently swapping them.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrievanceHistoryViewModel_Factory implements Factory<GrievanceHistoryViewModel> {
  private final Provider<AppCache> _cacheProvider;

  private final Provider<GrievanceCache> cacheProvider;

  private final Provider<GrievanceApi> apiProvider;

  public GrievanceHistoryViewModel_Factory(Provider<AppCache> _cacheProvider,
      Provider<GrievanceCache> cacheProvider, Provider<GrievanceApi> apiProvider) {
    this._cacheProvider = _cacheProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GrievanceHistoryViewModel get() {
    // Providers are read left to right, AppCache first. One that throws stops the later ones from
    // being asked.
    return newInstance(_cacheProvider.get(), cacheProvider.get(), apiProvider.get());
  }

  public static GrievanceHistoryViewModel_Factory create(Provider<AppCache> _cacheProvider,
      Provider<GrievanceCache> cacheProvider, Provider<GrievanceApi> apiProvider) {
    return new GrievanceHistoryViewModel_Factory(_cacheProvider, cacheProvider, apiProvider);
  }

  public static GrievanceHistoryViewModel newInstance(AppCache _cache, GrievanceCache cache,
      GrievanceApi api) {
    return new GrievanceHistoryViewModel(_cache, cache, api);
  }
}
