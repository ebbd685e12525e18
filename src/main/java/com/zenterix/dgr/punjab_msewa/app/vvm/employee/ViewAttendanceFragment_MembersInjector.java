/*
 * Sets the AppCache field of a ViewAttendanceFragment from a Dagger provider once the fragment
 * exists. injectMembers asks the provider for a value on each call and routes it through the
 * static setter. That setter can also be called with a cache already in hand.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAttendanceFragment_MembersInjector implements MembersInjector<ViewAttendanceFragment> {
  private final Provider<AppCache> mCacheProvider;

  public ViewAttendanceFragment_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<ViewAttendanceFragment> create(Provider<AppCache> mCacheProvider) {
    return new ViewAttendanceFragment_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(ViewAttendanceFragment instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(ViewAttendanceFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
