/*
 * Puts an AppCache into an EmpAttendanceFragment's mCache field. injectMembers resolves the cache
 * from the stored provider and hands it to the static injectMCache, which assigns the field
 * directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmpAttendanceFragment_MembersInjector implements MembersInjector<EmpAttendanceFragment> {
  private final Provider<AppCache> mCacheProvider;

  public EmpAttendanceFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<EmpAttendanceFragment> create(Provider<AppCache> mCacheProvider) {
    return new EmpAttendanceFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(EmpAttendanceFragment instance) {
    // The provider is queried on each injection, so whether fragments share one cache depends on
    // how that provider is scoped.
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(EmpAttendanceFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
