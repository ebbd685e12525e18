/*
 * Supplies a GrievanceAppeal with three dependencies: an api, a cache and a loader UI object, each
 * drawn from its own provider. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. It then fetches api, cache and loaderUi in that order and
 * assigns each through a public static setter. A caller can use those setters to set one field
 * without going through a provider.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.di.LoaderUi;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceAppeal_MembersInjector implements MembersInjector<GrievanceAppeal> {
  private final Provider<GrievanceApi> apiProvider;

  private final Provider<GrievanceCache> cacheProvider;

  private final Provider<LoaderUi> loaderUiProvider;

  public GrievanceAppeal_MembersInjector(Provider<GrievanceApi> apiProvider,
      Provider<GrievanceCache> cacheProvider, Provider<LoaderUi> loaderUiProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.loaderUiProvider = loaderUiProvider;
  }

  public static MembersInjector<GrievanceAppeal> create(Provider<GrievanceApi> apiProvider,
      Provider<GrievanceCache> cacheProvider, Provider<LoaderUi> loaderUiProvider) {
    return new GrievanceAppeal_MembersInjector(apiProvider, cacheProvider, loaderUiProvider);
  }

  @Override
  public void injectMembers(GrievanceAppeal instance) {
    // Each provider is asked again for every instance injected. If one throws, the fields after it
    // stay unset.
    injectApi(instance, apiProvider.get());
    injectCache(instance, cacheProvider.get());
    injectLoaderUi(instance, loaderUiProvider.get());
  }

  public static void injectApi(GrievanceAppeal instance, GrievanceApi api) {
    instance.api = api;
  }

  public static void injectCache(GrievanceAppeal instance, GrievanceCache cache) {
    instance.cache = cache;
  }

  public static void injectLoaderUi(GrievanceAppeal instance, LoaderUi loaderUi) {
    instance.loaderUi = loaderUi;
  }
}
