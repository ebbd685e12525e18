/*
 * Produces RegisterViewModel objects by passing the values of an AppCache provider and an SsoApi
 * provider to the view model's constructor through newInstance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<SsoApi> apiProvider;

  public RegisterViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<SsoApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The order of the arguments is fixed: cache first, then API, matching newInstance's
    // parameters.
    return newInstance(cacheProvider.get(), apiProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<SsoApi> apiProvider) {
    return new RegisterViewModel_Factory(cacheProvider, apiProvider);
  }

  /**
   * Static so that code which already holds a cache and an API can build the view model directly.
   */
  public static RegisterViewModel newInstance(AppCache cache, SsoApi api) {
    return new RegisterViewModel(cache, api);
  }
}
