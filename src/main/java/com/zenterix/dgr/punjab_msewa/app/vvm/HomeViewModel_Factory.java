/*
 * Creates HomeViewModel objects for Dagger: get reads an MSewaApi and an AppCache from the stored
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MSewaApi> apiProvider;

  private final Provider<AppCache> cacheProvider;

  public HomeViewModel_Factory(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HomeViewModel get() {
    // Order here is API first, then cache, matching the constructor; each call makes a new view
    // model.
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    return new HomeViewModel_Factory(apiProvider, cacheProvider);
  }

  public static HomeViewModel newInstance(MSewaApi api, AppCache cache) {
    return new HomeViewModel(api, cache);
  }
}
