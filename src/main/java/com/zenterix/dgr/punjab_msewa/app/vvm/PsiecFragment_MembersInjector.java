/*
 * Fills a PsiecFragment's mCache field by taking an AppCache from the stored provider in
 * injectMembers and passing it to the static injectMCache.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsiecFragment_MembersInjector implements MembersInjector<PsiecFragment> {
  private final Provider<AppCache> mCacheProvider;

  public PsiecFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<PsiecFragment> create(Provider<AppCache> mCacheProvider) {
    return new PsiecFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(PsiecFragment instance) {
    // The provider is read on every call, so what the field holds depends on how the AppCache
    // provider is scoped.
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(PsiecFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
