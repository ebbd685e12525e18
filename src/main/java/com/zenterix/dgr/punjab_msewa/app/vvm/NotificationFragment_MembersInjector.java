/*
 * Fills a NotificationFragment's mCache field: injectMembers takes an AppCache from the stored
 * provider and hands it to the static injectMCache, which assigns the field directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<AppCache> mCacheProvider;

  public NotificationFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<NotificationFragment> create(Provider<AppCache> mCacheProvider) {
    return new NotificationFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Each call goes back to the provider, so repeated injection may store a different AppCache
    // depending on its scope.
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(NotificationFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
