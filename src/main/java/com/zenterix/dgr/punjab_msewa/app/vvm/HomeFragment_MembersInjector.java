/*
 * Fills a HomeFragment's mCache and ssoCache fields: injectMembers takes one AppCache and one
 * SsoCache from the stored providers and passes each to a static setter that writes the field
 * directly, so those fields must be reachable from this package.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoCache> ssoCacheProvider;

  public HomeFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.ssoCacheProvider = ssoCacheProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    return new HomeFragment_MembersInjector(mCacheProvider, ssoCacheProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Sets mCache first, then ssoCache; each call reads the providers afresh, so whether fragments
    // share caches rests on the providers' scoping.
    injectMCache(instance, mCacheProvider.get());
    injectSsoCache(instance, ssoCacheProvider.get());
  }

  public static void injectMCache(HomeFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectSsoCache(HomeFragment instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }
}
