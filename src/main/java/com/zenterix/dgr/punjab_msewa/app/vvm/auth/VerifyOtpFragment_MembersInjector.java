/*
 * Fills five dependency fields of a VerifyOtpFragment from Dagger providers. The constructor or
 * create stores one Provider per dependency. injectMembers then asks each provider for a value and
 * hands it to a matching static setter, which writes straight into the fragment's field. The
 * static setters can also be called on their own, with values obtained some other way.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;
import com.zenterix.dgr.punjab_msewa.app.di.SsoInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  private final Provider<SsoApi> ssoApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppCache> mCacheProvider;

  private final Provider<SsoCache> sSoCacheProvider;

  private final Provider<SsoInterceptor> ssoInterceptorProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until
  // injectMembers runs.
  public VerifyOtpFragment_MembersInjector(Provider<SsoApi> ssoApiProvider,
      Provider<AuthApi> authApiProvider, Provider<AppCache> mCacheProvider,
      Provider<SsoCache> sSoCacheProvider, Provider<SsoInterceptor> ssoInterceptorProvider) {
    this.ssoApiProvider = ssoApiProvider;
    this.authApiProvider = authApiProvider;
    this.mCacheProvider = mCacheProvider;
    this.sSoCacheProvider = sSoCacheProvider;
    this.ssoInterceptorProvider = ssoInterceptorProvider;
  }

  public static MembersInjector<VerifyOtpFragment> create(Provider<SsoApi> ssoApiProvider,
      Provider<AuthApi> authApiProvider, Provider<AppCache> mCacheProvider,
      Provider<SsoCache> sSoCacheProvider, Provider<SsoInterceptor> ssoInterceptorProvider) {
    return new VerifyOtpFragment_MembersInjector(ssoApiProvider, authApiProvider, mCacheProvider, sSoCacheProvider, ssoInterceptorProvider);
  }

  // Whether get() returns a fresh or a shared instance depends on how each binding is scoped, not
  // on this class.
  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    // Each provider is resolved just before its field is written, in this fixed order. If one
    // get() throws, the fields before it stay set and the rest stay unset.
    injectSsoApi(instance, ssoApiProvider.get());
    injectAuthApi(instance, authApiProvider.get());
    injectMCache(instance, mCacheProvider.get());
    injectSSoCache(instance, sSoCacheProvider.get());
    injectSsoInterceptor(instance, ssoInterceptorProvider.get());
  }

  // Writes the field directly, so the fragment's field must be visible within this package; a null
  // argument is stored as is.
  public static void injectSsoApi(VerifyOtpFragment instance, SsoApi ssoApi) {
    instance.ssoApi = ssoApi;
  }

  public static void injectAuthApi(VerifyOtpFragment instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  public static void injectMCache(VerifyOtpFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectSSoCache(VerifyOtpFragment instance, SsoCache sSoCache) {
    instance.sSoCache = sSoCache;
  }

  public static void injectSsoInterceptor(VerifyOtpFragment instance,
      SsoInterceptor ssoInterceptor) {
    instance.ssoInterceptor = ssoInterceptor;
  }
}
