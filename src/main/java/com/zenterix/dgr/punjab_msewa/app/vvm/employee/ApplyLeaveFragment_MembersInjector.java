/*
 * Sets the single AppCache field of an ApplyLeaveFragment from a Dagger provider; injectMembers
 * resolves the provider on each call and passes the value to the static setter.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyLeaveFragment_MembersInjector implements MembersInjector<ApplyLeaveFragment> {
  private final Provider<AppCache> mCacheProvider;

  public ApplyLeaveFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<ApplyLeaveFragment> create(Provider<AppCache> mCacheProvider) {
    return new ApplyLeaveFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(ApplyLeaveFragment instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  // Plain field write, so mCache must be visible in this package; calling it again overwrites the
  // earlier cache.
  public static void injectMCache(ApplyLeaveFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
