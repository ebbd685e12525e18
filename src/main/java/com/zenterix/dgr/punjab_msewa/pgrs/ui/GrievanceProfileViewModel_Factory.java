/*
 * Builds GrievanceProfileViewModel objects from an AppCache, an EApi and a GrievanceApi. The three
 * providers are stored once, through the constructor or create. Each get call pulls a value from
 * every provider and passes them to newInstance, which calls the view model's constructor, so
 * every get returns a new view model. newInstance can also be called directly with ready-made
 * arguments.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrievanceProfileViewModel_Factory implements Factory<GrievanceProfileViewModel> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<EApi> eApiProvider;

  private final Provider<GrievanceApi> apiProvider;

  public GrievanceProfileViewModel_Factory(Provider<AppCache> mCacheProvider,
      Provider<EApi> eApiProvider, Provider<GrievanceApi> apiProvider) {
    this.mCacheProvider = mCacheProvider;
    this.eApiProvider = eApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GrievanceProfileViewModel get() {
    // The arguments follow the view model constructor's order (cache, EApi, GrievanceApi), and the
    // providers are queried in that same order.
    return newInstance(mCacheProvider.get(), eApiProvider.get(), apiProvider.get());
  }

  public static GrievanceProfileViewModel_Factory create(Provider<AppCache> mCacheProvider,
      Provider<EApi> eApiProvider, Provider<GrievanceApi> apiProvider) {
    return new GrievanceProfileViewModel_Factory(mCacheProvider, eApiProvider, apiProvider);
  }

  public static GrievanceProfileViewModel newInstance(AppCache mCache, EApi eApi,
      GrievanceApi api) {
    return new GrievanceProfileViewModel(mCache, eApi, api);
  }
}
