/*
 * Gives an UpdateEmailFragment its ssoCache field from a Provider of SsoCache. No AppCache is
 * injected here. injectMembers fetches one value per call, and the static injectSsoCache sets the
 * field from a value the caller already holds.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateEmailFragment_MembersInjector implements MembersInjector<UpdateEmailFragment> {
  private final Provider<SsoCache> ssoCacheProvider;

  public UpdateEmailFragment_MembersInjector(Provider<SsoCache> ssoCacheProvider) {
    this.ssoCacheProvider = ssoCacheProvider;
  }

  public static MembersInjector<UpdateEmailFragment> create(Provider<SsoCache> ssoCacheProvider) {
    return new UpdateEmailFragment_MembersInjector(ssoCacheProvider);
  }

  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    // A single get per injection, so an unscoped provider yields a distinct SsoCache each time.
    injectSsoCache(instance, ssoCacheProvider.get());
  }

  public static void injectSsoCache(UpdateEmailFragment instance, SsoCache ssoCache) {
    instance.ssoCache = ssoCache;
  }
}
