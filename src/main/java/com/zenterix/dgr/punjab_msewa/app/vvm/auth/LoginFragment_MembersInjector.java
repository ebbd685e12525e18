/*
 * Fills a LoginFragment's mCache and ssoCache fields from two providers. injectMembers reads each
 * provider once per call and assigns the AppCache first, then the SsoCache. The static setters
 * make the same assignments with values obtained elsewhere.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoCache> ssoCacheProvider;

  public LoginFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.ssoCacheProvider = ssoCacheProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    return new LoginFragment_MembersInjector(mCacheProvider, ssoCacheProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get runs on every injection, so an unscoped provider hands this fragment its own
    // instance rather than a shared one.
    injectMCache(instance, mCacheProvider.get());
    injectSsoCache(instance, ssoCacheProvider.get());
  }

  public static void injectMCache(LoginFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectSsoCache(LoginFragment instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }
}
