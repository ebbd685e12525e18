/*
 * Builds the OkHttpClient for EApiModule. It takes an HttpLoggingInterceptor and a
 * ChuckerInterceptor from their providers and passes both to EApiModule.provideEApiClient. The
 * static create method builds the factory from the two providers. The static provideEApiClient
 * method calls the module directly with instances already in hand.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EApiModule_ProvideEApiClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public EApiModule_ProvideEApiClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging provider is called first and the Chucker provider second, both before the module
    // runs, so if either fails the client is not built. This factory stores no client, so each
    // call builds a new one unless scoping prevents it.
    return provideEApiClient(loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static EApiModule_ProvideEApiClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new EApiModule_ProvideEApiClientFactory(loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideEApiClient(HttpLoggingInterceptor loggingInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // A null client from the module is turned into an exception here rather than handed to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(EApiModule.INSTANCE.provideEApiClient(loggingInterceptor, chuckerInterceptor));
  }
}
