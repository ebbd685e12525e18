/*
 * Supplies the OkHttpClient for SSO calls. Get pulls the SSO interceptor, an HTTP logging
 * interceptor and a Chucker interceptor from their providers and passes all three to SsoModule's
 * provideSsoClient, which assembles the client.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SsoModule_ProvideSsoClientFactory implements Factory<OkHttpClient> {
  /**
   * Each of the three providers is read once per get call, so a fresh client is built each time
   * unless the component caches the result.
   */
  private final Provider<SsoInterceptor> ssoInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public SsoModule_ProvideSsoClientFactory(Provider<SsoInterceptor> ssoInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.ssoInterceptorProvider = ssoInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in the order SSO interceptor, logging, Chucker; where each one sits in the
    // client chain is decided by provideSsoClient, not here.
    return provideSsoClient(ssoInterceptorProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static SsoModule_ProvideSsoClientFactory create(
      Provider<SsoInterceptor> ssoInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new SsoModule_ProvideSsoClientFactory(ssoInterceptorProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideSsoClient(SsoInterceptor ssoInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoClient(ssoInterceptor, loggingInterceptor, chuckerInterceptor));
  }
}
