/*
 * Supplies the EApi interface by passing an OkHttpClient and a GsonConverterFactory, each taken
 * from its own provider, to EApiModule.provideEApi. The client and converter are fetched again on
 * every get call.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EApiModule_ProvideEApiFactory implements Factory<EApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public EApiModule_ProvideEApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public EApi get() {
    // The client is resolved before the converter, matching the argument order; this factory keeps
    // nothing between calls.
    return provideEApi(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static EApiModule_ProvideEApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new EApiModule_ProvideEApiFactory(okHttpClientProvider, converterFactoryProvider);
  }

  /**
   * Called by get, and usable on its own when the caller already has both objects. A null EApi
   * from the module raises an exception.
   */
  public static EApi provideEApi(OkHttpClient okHttpClient, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(EApiModule.INSTANCE.provideEApi(okHttpClient, converterFactory));
  }
}
