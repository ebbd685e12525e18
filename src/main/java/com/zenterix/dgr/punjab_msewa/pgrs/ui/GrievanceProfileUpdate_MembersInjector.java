/*
 * Fills the ssoCache and cache fields of a GrievanceProfileUpdate that already exists, using two
 * providers captured at construction. create is a static shortcut to the constructor. Each
 * injectMembers call asks both providers for a value and hands it to the static setters, which
 * write the fields directly. Those fields therefore cannot be private.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceProfileUpdate_MembersInjector implements MembersInjector<GrievanceProfileUpdate> {
  private final Provider<SsoCache> ssoCacheProvider;

  private final Provider<GrievanceCache> cacheProvider;

  public GrievanceProfileUpdate_MembersInjector(Provider<SsoCache> ssoCacheProvider,
      Provider<GrievanceCache> cacheProvider) {
    this.ssoCacheProvider = ssoCacheProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<GrievanceProfileUpdate> create(
      Provider<SsoCache> ssoCacheProvider, Provider<GrievanceCache> cacheProvider) {
    return new GrievanceProfileUpdate_MembersInjector(ssoCacheProvider, cacheProvider);
  }

  @Override
  public void injectMembers(GrievanceProfileUpdate instance) {
    // Each injection asks the provider again, so whether separate screens share one SsoCache
    // depends on the binding's scope, not on this class.
    injectSsoCache(instance, ssoCacheProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectSsoCache(GrievanceProfileUpdate instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }

  /**
   * The value is assigned as given; nothing here checks it for null.
   */
  public static void injectCache(GrievanceProfileUpdate instance, GrievanceCache cache) {
    instance.cache = cache;
  }
}
