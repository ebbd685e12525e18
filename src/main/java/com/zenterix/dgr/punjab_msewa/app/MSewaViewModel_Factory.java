/*
 * Builds MSewaViewModel from an MSewaApi and an AppCache. The get method reads both providers on
 * every call, so the scopes of those bindings decide whether instances are shared. newInstance
 * takes the two values directly.
 */
package com.zenterix.dgr.punjab_msewa.app;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MSewaViewModel_Factory implements Factory<MSewaViewModel> {
  private final Provider<MSewaApi> apiProvider;

  private final Provider<AppCache> cacheProvider;

  public MSewaViewModel_Factory(Provider<MSewaApi> apiProvider, Provider<AppCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MSewaViewModel get() {
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static MSewaViewModel_Factory create(Provider<MSewaApi> apiProvider,
      Provider<AppCache> cacheProvider) {
    return new MSewaViewModel_Factory(apiProvider, cacheProvider);
  }

  /**
   * Passes both arguments straight to the constructor without checking them.
   */
  public static MSewaViewModel newInstance(MSewaApi api, AppCache cache) {
    return new MSewaViewModel(api, cache);
  }
}
