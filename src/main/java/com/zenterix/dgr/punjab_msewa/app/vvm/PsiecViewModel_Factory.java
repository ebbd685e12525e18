/*
 * Creates PsiecViewModel objects for Dagger: get reads an MSewaApi and an AppCache from the stored
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PsiecViewModel_Factory implements Factory<PsiecViewModel> {
  private final Provider<MSewaApi> apiProvider;

  private final Provider<AppCache> cacheProvider;

  public PsiecViewModel_Factory(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PsiecViewModel get() {
    // API first, cache second, as the constructor expects; each call produces a new view model.
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static PsiecViewModel_Factory create(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    return new PsiecViewModel_Factory(apiProvider, cacheProvider);
  }

  public static PsiecViewModel newInstance(MSewaApi api, AppCache cache) {
    return new PsiecViewModel(api, cache);
  }
}
