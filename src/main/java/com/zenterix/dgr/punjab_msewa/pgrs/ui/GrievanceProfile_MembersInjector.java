/*
 * Sets the loaderUi and ssoCache fields of a GrievanceProfile that already exists, using two
 * providers stored by the constructor or by create. injectMembers asks the loader provider first,
 * then the cache provider, and passes each value to a static setter that assigns the field
 * directly. These setters can also be called on their own with explicit values.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;
import com.zenterix.dgr.punjab_msewa.app.di.LoaderUi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceProfile_MembersInjector implements MembersInjector<GrievanceProfile> {
  private final Provider<LoaderUi> loaderUiProvider;

  private final Provider<SsoCache> ssoCacheProvider;

  public GrievanceProfile_MembersInjector(Provider<LoaderUi> loaderUiProvider,
      Provider<SsoCache> ssoCacheProvider) {
    this.loaderUiProvider = loaderUiProvider;
    this.ssoCacheProvider = ssoCacheProvider;
  }

  public static MembersInjector<GrievanceProfile> create(Provider<LoaderUi> loaderUiProvider,
      Provider<SsoCache> ssoCacheProvider) {
    return new GrievanceProfile_MembersInjector(loaderUiProvider, ssoCacheProvider);
  }

  @Override
  public void injectMembers(GrievanceProfile instance) {
    // Each injection asks the provider again, so whether instances share a loader depends on the
    // binding's scope.
    injectLoaderUi(instance, loaderUiProvider.get());
    injectSsoCache(instance, ssoCacheProvider.get());
  }

  public static void injectLoaderUi(GrievanceProfile instance, LoaderUi loaderUi) {
    instance.loaderUi = loaderUi;
  }

  public static void injectSsoCache(GrievanceProfile instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }
}
