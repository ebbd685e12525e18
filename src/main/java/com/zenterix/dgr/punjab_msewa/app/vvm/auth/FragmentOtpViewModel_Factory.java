/*
 * Builds FragmentOtpViewModel objects for Dagger. The two stored providers are read on every get,
 * and the AppCache and SsoApi they return are passed to the view model's constructor through
 * newInstance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentOtpViewModel_Factory implements Factory<FragmentOtpViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<SsoApi> apiProvider;

  public FragmentOtpViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<SsoApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FragmentOtpViewModel get() {
    // Both providers are queried per call, so each get yields a new view model even when the cache
    // and API it receives are shared.
    return newInstance(cacheProvider.get(), apiProvider.get());
  }

  public static FragmentOtpViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<SsoApi> apiProvider) {
    return new FragmentOtpViewModel_Factory(cacheProvider, apiProvider);
  }

  public static FragmentOtpViewModel newInstance(AppCache cache, SsoApi api) {
    return new FragmentOtpViewModel(cache, api);
  }
}
