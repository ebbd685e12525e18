/*
 * Fills the AppCache and EmpCache fields of a MarkAttendanceFragment from Dagger providers once
 * the fragment already exists, because these values are set on fields rather than passed to a
 * constructor. The static setters also work on their own for callers that already hold both
 * caches.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkAttendanceFragment_MembersInjector implements MembersInjector<MarkAttendanceFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<EmpCache> empCacheProvider;

  public MarkAttendanceFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<EmpCache> empCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.empCacheProvider = empCacheProvider;
  }

  public static MembersInjector<MarkAttendanceFragment> create(Provider<AppCache> mCacheProvider,
      Provider<EmpCache> empCacheProvider) {
    return new MarkAttendanceFragment_MembersInjector(mCacheProvider, empCacheProvider);
  }

  @Override
  public void injectMembers(MarkAttendanceFragment instance) {
    // Each call asks both providers afresh, AppCache before EmpCache, and assigns each value as
    // soon as it is fetched.
    injectMCache(instance, mCacheProvider.get());
    injectEmpCache(instance, empCacheProvider.get());
  }

  public static void injectMCache(MarkAttendanceFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectEmpCache(MarkAttendanceFragment instance, EmpCache empCache) {
    instance.empCache = empCache;
  }
}
