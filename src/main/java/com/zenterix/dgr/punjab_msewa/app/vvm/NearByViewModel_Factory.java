/*
 * Creates NearByViewModel objects for Dagger: get reads a NearbyApi and an AppCache from the
 * stored providers and passes both to newInstance, which calls the constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearByViewModel_Factory implements Factory<NearByViewModel> {
  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<AppCache> cacheProvider;

  public NearByViewModel_Factory(Provider<NearbyApi> nearbyApiProvider,
      Provider<AppCache> cacheProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NearByViewModel get() {
    // NearbyApi comes first and AppCache second, the constructor's parameter order; every call
    // builds a separate view model.
    return newInstance(nearbyApiProvider.get(), cacheProvider.get());
  }

  public static NearByViewModel_Factory create(Provider<NearbyApi> nearbyApiProvider,
      Provider<AppCache> cacheProvider) {
    return new NearByViewModel_Factory(nearbyApiProvider, cacheProvider);
  }

  public static NearByViewModel newInstance(NearbyApi nearbyApi, AppCache cache) {
    return new NearByViewModel(nearbyApi, cache);
  }
}
