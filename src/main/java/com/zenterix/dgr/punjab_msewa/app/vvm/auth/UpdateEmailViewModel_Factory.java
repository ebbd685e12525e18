/*
 * Builds UpdateEmailViewModel instances. On each get it reads the stored AppCache and SsoApi
 * providers and passes the results to the constructor through newInstance.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  /**
   * Its value becomes the constructor's cache argument in newInstance.
   */
  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoApi> apiProvider;

  public UpdateEmailViewModel_Factory(Provider<AppCache> mCacheProvider,
      Provider<SsoApi> apiProvider) {
    this.mCacheProvider = mCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateEmailViewModel get() {
    // Both providers are called anew each time, so each get returns a fresh view model even if its
    // dependencies are shared.
    return newInstance(mCacheProvider.get(), apiProvider.get());
  }

  public static UpdateEmailViewModel_Factory create(Provider<AppCache> mCacheProvider,
      Provider<SsoApi> apiProvider) {
    return new UpdateEmailViewModel_Factory(mCacheProvider, apiProvider);
  }

  /**
   * Static so that code which already holds a cache and an API can construct the view model
   * directly.
   */
  public static UpdateEmailViewModel newInstance(AppCache cache, SsoApi api) {
    return new UpdateEmailViewModel(cache, api);
  }
}
