/*
 * Builds the Retrofit instance for MsewaModule by passing an OkHttpClient and a
 * GsonConverterFactory, each from its own provider, to MsewaModule.mSewaRetrofit. A Retrofit built
 * here can be handed to MsewaModule.provideDigiApi or MsewaModule.provideMSewaApi.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MsewaModule_MSewaRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public MsewaModule_MSewaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are resolved on every call, client first and converter second. Without scoping,
    // each call yields a separate Retrofit.
    return mSewaRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static MsewaModule_MSewaRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new MsewaModule_MSewaRetrofitFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit mSewaRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory) {
    // Callable directly when the client and converter already exist. A null Retrofit from the
    // module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(MsewaModule.INSTANCE.mSewaRetrofit(okHttpClient, converterFactory));
  }
}
