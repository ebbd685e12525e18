/*
 * Sets the cache field of a GrievanceHistoryDetail from a GrievanceCache provider. injectMembers
 * fetches one value per call and delegates to the static injectCache. injectCache assigns the
 * field directly, so it can be used without any provider, and the field needs at least package
 * access.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceHistoryDetail_MembersInjector implements MembersInjector<GrievanceHistoryDetail> {
  private final Provider<GrievanceCache> cacheProvider;

  public GrievanceHistoryDetail_MembersInjector(Provider<GrievanceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<GrievanceHistoryDetail> create(
      Provider<GrievanceCache> cacheProvider) {
    return new GrievanceHistoryDetail_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(GrievanceHistoryDetail instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(GrievanceHistoryDetail instance, GrievanceCache cache) {
    instance.cache = cache;
  }
}
