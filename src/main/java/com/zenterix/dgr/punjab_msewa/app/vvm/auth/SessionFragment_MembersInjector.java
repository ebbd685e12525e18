/*
 * Populates a SessionFragment's mCache and authApi fields from an AppCache provider and an AuthApi
 * provider. injectMembers gets one value from each per call, assigning the cache before the API.
 * The static methods set either field from a value supplied by the caller.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<AuthApi> authApiProvider;

  public SessionFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<AuthApi> authApiProvider) {
    this.mCacheProvider = mCacheProvider;
    this.authApiProvider = authApiProvider;
  }

  public static MembersInjector<SessionFragment> create(Provider<AppCache> mCacheProvider,
      Provider<AuthApi> authApiProvider) {
    return new SessionFragment_MembersInjector(mCacheProvider, authApiProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // Every injection calls get on both providers again, so whether the fragment shares these
    // objects with others depends on the providers.
    injectMCache(instance, mCacheProvider.get());
    injectAuthApi(instance, authApiProvider.get());
  }

  public static void injectMCache(SessionFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  /**
   * A plain field write that leaves any earlier authApi value overwritten.
   */
  public static void injectAuthApi(SessionFragment instance, AuthApi authApi) {
    instance.authApi = authApi;
  }
}
