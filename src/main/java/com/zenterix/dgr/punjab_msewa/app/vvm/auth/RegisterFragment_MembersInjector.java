/*
 * Sets a RegisterFragment's mCache and ssoCache fields. injectMembers pulls one value from each
 * stored provider per call and assigns the AppCache before the SsoCache. The two static methods
 * perform each assignment alone, given a ready value.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoCache> ssoCacheProvider;

  public RegisterFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.ssoCacheProvider = ssoCacheProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    return new RegisterFragment_MembersInjector(mCacheProvider, ssoCacheProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A value is fetched from each provider at every injection; scoping, if any, lives in the
    // providers, not here.
    injectMCache(instance, mCacheProvider.get());
    injectSsoCache(instance, ssoCacheProvider.get());
  }

  public static void injectMCache(RegisterFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectSsoCache(RegisterFragment instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }
}
