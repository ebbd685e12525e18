/*
 * Assigns an AppCache to a StaffLeaveFragment's cache field. injectMembers fetches the cache from
 * the stored provider, and the static injectCache sets the field directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffLeaveFragment_MembersInjector implements MembersInjector<StaffLeaveFragment> {
  private final Provider<AppCache> cacheProvider;

  public StaffLeaveFragment_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<StaffLeaveFragment> create(Provider<AppCache> cacheProvider) {
    return new StaffLeaveFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(StaffLeaveFragment instance) {
    // A fresh get() happens on each injection, so sharing of the cache follows the provider's
    // scope.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(StaffLeaveFragment instance, AppCache cache) {
    instance.cache = cache;
  }
}
