/*
 * Sets the cache field of a ViewLeaveFragment from a Dagger provider once the fragment exists.
 * Here the field is named cache rather than mCache, so the setter is injectCache. Each
 * injectMembers call fetches one AppCache and passes it to that static setter.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewLeaveFragment_MembersInjector implements MembersInjector<ViewLeaveFragment> {
  private final Provider<AppCache> cacheProvider;

  public ViewLeaveFragment_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<ViewLeaveFragment> create(Provider<AppCache> cacheProvider) {
    return new ViewLeaveFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(ViewLeaveFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(ViewLeaveFragment instance, AppCache cache) {
    instance.cache = cache;
  }
}
