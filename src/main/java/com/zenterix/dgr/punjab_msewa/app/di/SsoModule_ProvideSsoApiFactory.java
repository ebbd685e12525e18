/*
 * Builds the SsoApi for Dagger from an OkHttpClient and a GsonConverterFactory. Get fetches both
 * from their providers when it is called and hands them to SsoModule's provideSsoApi, which does
 * the actual construction.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class SsoModule_ProvideSsoApiFactory implements Factory<SsoApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public SsoModule_ProvideSsoApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SsoApi get() {
    // Both providers are read on every get, so whether the client and converter are shared depends
    // on how the component scopes them.
    return provideSsoApi(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static SsoModule_ProvideSsoApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new SsoModule_ProvideSsoApiFactory(okHttpClientProvider, converterFactoryProvider);
  }

  public static SsoApi provideSsoApi(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory) {
    // A null result from the module throws NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(SsoModule.INSTANCE.provideSsoApi(okHttpClient, converterFactory));
  }
}
