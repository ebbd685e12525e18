/*
 * Assigns a SplashFragment's mCache field from a Provider of AppCache. injectMembers asks the
 * provider for a value on each call, while the static injectMCache lets code that already holds an
 * AppCache set the field directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppCache> mCacheProvider;

  public SplashFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<AppCache> mCacheProvider) {
    return new SplashFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // A new get on every injection, so an unscoped provider gives each fragment its own cache.
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(SplashFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
