/*
 * Sets the AppCache field of a SupportFragment from a Dagger provider after the fragment is built.
 * injectMembers fetches one cache per call and passes it to the static setter. Callers that
 * already hold a cache can use that setter directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<AppCache> mCacheProvider;

  public SupportFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<AppCache> mCacheProvider) {
    return new SupportFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(SupportFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
