/*
 * Produces GrievanceProcessViewModel instances from an AppCache provider and a GrievanceApi
 * provider. get resolves both on every call and hands them to newInstance, which calls the
 * constructor with the cache first and the api second. create only wraps the providers.
 * newInstance builds the view model from objects the caller already has.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrievanceProcessViewModel_Factory implements Factory<GrievanceProcessViewModel> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<GrievanceApi> apiProvider;

  public GrievanceProcessViewModel_Factory(Provider<AppCache> mCacheProvider,
      Provider<GrievanceApi> apiProvider) {
    this.mCacheProvider = mCacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GrievanceProcessViewModel get() {
    return newInstance(mCacheProvider.get(), apiProvider.get());
  }

  public static GrievanceProcessViewModel_Factory create(Provider<AppCache> mCacheProvider,
      Provider<GrievanceApi> apiProvider) {
    return new GrievanceProcessViewModel_Factory(mCacheProvider, apiProvider);
  }

  public static GrievanceProcessViewModel newInstance(AppCache mCache, GrievanceApi api) {
    return new GrievanceProcessViewModel(mCache, api);
  }
}
