/*
 * Fills a NearByFragment's cache field by taking an AppCache from the stored provider in
 * injectMembers and assigning it through the static injectCache.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearByFragment_MembersInjector implements MembersInjector<NearByFragment> {
  private final Provider<AppCache> cacheProvider;

  public NearByFragment_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<NearByFragment> create(Provider<AppCache> cacheProvider) {
    return new NearByFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(NearByFragment instance) {
    // Reads the provider on each call, so a fragment injected twice gets whatever the provider
    // returns the second time.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(NearByFragment instance, AppCache cache) {
    instance.cache = cache;
  }
}
