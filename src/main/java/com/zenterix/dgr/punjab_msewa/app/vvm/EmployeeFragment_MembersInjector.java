/*
 * Fills an EmployeeFragment's mCache and empCache fields: injectMembers pulls one AppCache and one
 * EmpCache from the stored providers and passes each to a static setter that assigns the field
 * directly, which needs those fields visible from this package.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeFragment_MembersInjector implements MembersInjector<EmployeeFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<EmpCache> empCacheProvider;

  public EmployeeFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<EmpCache> empCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.empCacheProvider = empCacheProvider;
  }

  public static MembersInjector<EmployeeFragment> create(Provider<AppCache> mCacheProvider,
      Provider<EmpCache> empCacheProvider) {
    return new EmployeeFragment_MembersInjector(mCacheProvider, empCacheProvider);
  }

  @Override
  public void injectMembers(EmployeeFragment instance) {
    // mCache is set before empCache, and each call asks the providers again, so whether two
    // fragments share a cache depends on how those providers are scoped.
    injectMCache(instance, mCacheProvider.get());
    injectEmpCache(instance, empCacheProvider.get());
  }

  public static void injectMCache(EmployeeFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectEmpCache(EmployeeFragment instance, EmpCache empCache) {
    instance.empCache = empCache;
  }
}
