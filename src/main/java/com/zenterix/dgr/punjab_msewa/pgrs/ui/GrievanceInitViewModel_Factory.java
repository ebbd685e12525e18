/*
 * Produces GrievanceInitViewModel instances from an AppCache provider and a GrievanceApi provider.
 * create stores the providers. get resolves both on every call and passes them to newInstance,
 * which invokes the constructor with the cache first and the api second. Calling newInstance
 * directly skips the providers entirely.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrievanceInitViewModel_Factory implements Factory<GrievanceInitViewModel> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<GrievanceApi> apiProvider;

  public GrievanceInitViewModel_Factory(Provider<AppCache> mCacheProvider,
      Provider<GrievanceApi> apiProvider) {
    this.mCacheProvider = mCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GrievanceInitViewModel get() {
    return newInstance(mCacheProvider.get(), apiProvider.get());
  }

  public static GrievanceInitViewModel_Factory create(Provider<AppCache> mCacheProvider,
      Provider<GrievanceApi> apiProvider) {
    return new GrievanceInitViewModel_Factory(mCacheProvider, apiProvider);
  }

  public static GrievanceInitViewModel newInstance(AppCache mCache, GrievanceApi api) {
    return new GrievanceInitViewModel(mCache, api);
  }
}
