/*
 * Creates SchemeViewModel objects for Dagger: get reads an MSewaApi and an AppCache from the
 * stored providers and passes them to newInstance, which calls the constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchemeViewModel_Factory implements Factory<SchemeViewModel> {
  private final Provider<MSewaApi> apiProvider;

  private final Provider<AppCache> cacheProvider;

  public SchemeViewModel_Factory(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SchemeViewModel get() {
    // Arguments go API then cache, matching the constructor; every call returns a new view model.
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static SchemeViewModel_Factory create(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    return new SchemeViewModel_Factory(apiProvider, cacheProvider);
  }

  public static SchemeViewModel newInstance(MSewaApi api, AppCache cache) {
    return new SchemeViewModel(api, cache);
  }
}
