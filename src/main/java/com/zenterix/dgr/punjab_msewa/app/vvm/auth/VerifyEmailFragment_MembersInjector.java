/*
 * Fills a VerifyEmailFragment's mCache and ssoCache fields from two providers. injectMembers
 * requests one value from each provider per call and assigns the AppCache before the SsoCache. The
 * static setters do each assignment on its own with a value the caller supplies.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoCache> ssoCacheProvider;

  public VerifyEmailFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    this.mCacheProvider = mCacheProvider;
    this.ssoCacheProvider = ssoCacheProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider) {
    return new VerifyEmailFragment_MembersInjector(mCacheProvider, ssoCacheProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // Both gets run on every injection; the fragment receives whatever instances the providers
    // return at that moment.
    injectMCache(instance, mCacheProvider.get());
    injectSsoCache(instance, ssoCacheProvider.get());
  }

  /**
   * Overwrites mCache without checking for null; a null AppCache would simply be stored.
   */
  public static void injectMCache(VerifyEmailFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectSsoCache(VerifyEmailFragment instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }
}
