/*
 * Fills the cache field of a StaffAttendanceFragment. injectMembers takes an AppCache from the
 * provider captured at construction and passes it to the static injectCache, which writes the
 * field directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAttendanceFragment_MembersInjector implements MembersInjector<StaffAttendanceFragment> {
  private final Provider<AppCache> cacheProvider;

  public StaffAttendanceFragment_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<StaffAttendanceFragment> create(Provider<AppCache> cacheProvider) {
    return new StaffAttendanceFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(StaffAttendanceFragment instance) {
    // get() runs once per injection, so repeated injections may receive the same cache or
    // different ones, depending on the provider's scope.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(StaffAttendanceFragment instance, AppCache cache) {
    instance.cache = cache;
  }
}
