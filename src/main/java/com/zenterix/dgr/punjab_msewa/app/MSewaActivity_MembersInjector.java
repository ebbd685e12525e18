/*
 * Members injector for MSewaActivity. It holds one provider per injected field and, on
 * injectMembers, takes a value from each provider and writes it directly into the activity's
 * fields. The static setters can also be called on their own with values the caller already has.
 */
package com.zenterix.dgr.punjab_msewa.app;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets an MSewaActivity's AppCache and GrievanceCache fields, which must stay visible from this
 * package.
 */
public final class MSewaActivity_MembersInjector implements MembersInjector<MSewaActivity> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<GrievanceCache> grievanceCacheProvider;

  public MSewaActivity_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<GrievanceCache> grievanceCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.grievanceCacheProvider = grievanceCacheProvider;
  }

  public static MembersInjector<MSewaActivity> create(Provider<AppCache> mCacheProvider,
      Provider<GrievanceCache> grievanceCacheProvider) {
    return new MSewaActivity_MembersInjector(mCacheProvider, grievanceCacheProvider);
  }

  /**
   * Fields are set in a fixed order, mCache first and then grievanceCache. Each get returns
   * whatever its provider yields, shared or new.
   */
  @Override
  public void injectMembers(MSewaActivity instance) {
    injectMCache(instance, mCacheProvider.get());
    injectGrievanceCache(instance, grievanceCacheProvider.get());
  }

  public static void injectMCache(MSewaActivity instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectGrievanceCache(MSewaActivity instance, GrievanceCache grievanceCache) {
    instance.grievanceCache = grievanceCache;
  }
}
