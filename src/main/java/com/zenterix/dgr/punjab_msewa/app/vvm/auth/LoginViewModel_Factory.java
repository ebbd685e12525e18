/*
 * Creates LoginViewModel instances by reading an AppCache provider and an SsoApi provider and
 * handing both results to the constructor via newInstance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<SsoApi> apiProvider;

  public LoginViewModel_Factory(Provider<AppCache> cacheProvider, Provider<SsoApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are read fresh per call, so repeated get calls never return the same view
    // model.
    return newInstance(cacheProvider.get(), apiProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<SsoApi> apiProvider) {
    return new LoginViewModel_Factory(cacheProvider, apiProvider);
  }

  /**
   * Static so that code which already holds a cache and an API can build the view model without
   * any providers.
   */
  public static LoginViewModel newInstance(AppCache cache, SsoApi api) {
    return new LoginViewModel(cache, api);
  }
}
