/*
 * Builds VerifyOtpViewModel instances for Dagger from four providers. get resolves every provider
 * on each call and passes the values to newInstance. newInstance calls the view model's
 * constructor with the cache, SSO cache, SSO API and auth API, in that order.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifyOtpViewModel_Factory implements Factory<VerifyOtpViewModel> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoCache> ssoCacheProvider;

  // Supplies the SsoApi that reaches the constructor's api parameter.
  private final Provider<SsoApi> apiProvider;

  private final Provider<AuthApi> authApiProvider;

  public VerifyOtpViewModel_Factory(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider, Provider<SsoApi> apiProvider,
      Provider<AuthApi> authApiProvider) {
    this.mCacheProvider = mCacheProvider;
    this.ssoCacheProvider = ssoCacheProvider;
    this.apiProvider = apiProvider;
    this.authApiProvider = authApiProvider;
  }

  // Returns a new view model on every call, since newInstance always constructs one; any sharing
  // has to come from the caller.
  @Override
  public VerifyOtpViewModel get() {
    return newInstance(mCacheProvider.get(), ssoCacheProvider.get(), apiProvider.get(), authApiProvider.get());
  }

  public static VerifyOtpViewModel_Factory create(Provider<AppCache> mCacheProvider,
      Provider<SsoCache> ssoCacheProvider, Provider<SsoApi> apiProvider,
      Provider<AuthApi> authApiProvider) {
    return new VerifyOtpViewModel_Factory(mCacheProvider, ssoCacheProvider, apiProvider, authApiProvider);
  }

  // Lets callers that already hold the four dependencies skip the providers entirely.
  public static VerifyOtpViewModel newInstance(AppCache mCache, SsoCache ssoCache, SsoApi api,
      AuthApi authApi) {
    return new VerifyOtpViewModel(mCache, ssoCache, api, authApi);
  }
}
