/*
 * Gives a GrievanceHome its GrievanceCache. injectMembers pulls one value from the stored provider
 * each time it is called and assigns it through the static injectCache. injectCache can also be
 * called directly with an existing cache.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceHome_MembersInjector implements MembersInjector<GrievanceHome> {
  private final Provider<GrievanceCache> cacheProvider;

  public GrievanceHome_MembersInjector(Provider<GrievanceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<GrievanceHome> create(Provider<GrievanceCache> cacheProvider) {
    return new GrievanceHome_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(GrievanceHome instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(GrievanceHome instance, GrievanceCache cache) {
    instance.cache = cache;
  }
}
