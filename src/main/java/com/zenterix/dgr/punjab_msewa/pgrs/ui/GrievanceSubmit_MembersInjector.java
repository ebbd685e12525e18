/*
 * Sets the cache and loaderUi fields of a GrievanceSubmit that already exists, using two providers
 * stored by the constructor or by create. injectMembers fetches the GrievanceCache first, then the
 * LoaderUi, and each static setter writes its field directly without checks. Each call asks the
 * providers again, so sharing follows the binding's scope.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.di.LoaderUi;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceSubmit_MembersInjector implements MembersInjector<GrievanceSubmit> {
  private final Provider<GrievanceCache> cacheProvider;

  private final Provider<LoaderUi> loaderUiProvider;

  public GrievanceSubmit_MembersInjector(Provider<GrievanceCache> cacheProvider,
      Provider<LoaderUi> loaderUiProvider) {
    this.cacheProvider = cacheProvider;
    this.loaderUiProvider = loaderUiProvider;
  }

  public static MembersInjector<GrievanceSubmit> create(Provider<GrievanceCache> cacheProvider,
      Provider<LoaderUi> loaderUiProvider) {
    return new GrievanceSubmit_MembersInjector(cacheProvider, loaderUiProvider);
  }

  @Override
  public void injectMembers(GrievanceSubmit instance) {
    injectCache(instance, cacheProvider.get());
    injectLoaderUi(instance, loaderUiProvider.get());
  }

  public static void injectCache(GrievanceSubmit instance, GrievanceCache cache) {
    instance.cache = cache;
  }

  public static void injectLoaderUi(GrievanceSubmit instance, LoaderUi loaderUi) {
    instance.loaderUi = loaderUi;
  }
}
