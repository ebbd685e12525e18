/*
 * Builds GrievanceEApiViewModel instances by constructor injection. get resolves an AppCache and
 * an EApi from the stored providers and passes them to newInstance, which calls the constructor
 * directly. create is the static entry point that wraps the two providers. newInstance lets a
 * caller build the view model from objects it already has, in the same argument order as the
 * constructor.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrievanceEApiViewModel_Factory implements Factory<GrievanceEApiViewModel> {
  private final Provider<AppCache> _cacheProvider;

  private final Provider<EApi> apiProvider;

  public GrievanceEApiViewModel_Factory(Provider<AppCache> _cacheProvider,
      Provider<EApi> apiProvider) {
    this._cacheProvider = _cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GrievanceEApiViewModel get() {
    return newInstance(_cacheProvider.get(), apiProvider.get());
  }

  public static GrievanceEApiViewModel_Factory create(Provider<AppCache> _cacheProvider,
      Provider<EApi> apiProvider) {
    return new GrievanceEApiViewModel_Factory(_cacheProvider, apiProvider);
  }

  public static GrievanceEApiViewModel newInstance(AppCache _cache, EApi api) {
    return new GrievanceEApiViewModel(_cache, api);
  }
}
