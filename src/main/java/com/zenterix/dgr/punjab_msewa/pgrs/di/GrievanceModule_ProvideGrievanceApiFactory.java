/*
 * Produces the GrievanceApi by fetching an OkHttpClient and a GsonConverterFactory from their
 * providers and passing both to GrievanceModule.INSTANCE.provideGrievanceApi. How the two are
 * combined into the API object is decided by that module method, not here.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di;

import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrievanceModule_ProvideGrievanceApiFactory implements Factory<GrievanceApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public GrievanceModule_ProvideGrievanceApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public GrievanceApi get() {
    // Both providers are queried on every call, the client first and then the converter (Java
    // evaluates arguments left to right), and the module method is invoked again each time.
    return provideGrievanceApi(okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static GrievanceModule_ProvideGrievanceApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new GrievanceModule_ProvideGrievanceApiFactory(okHttpClientProvider, converterFactoryProvider);
  }

  // A null result from the module method becomes a NullPointerException here instead of reaching
  // callers.
  public static GrievanceApi provideGrievanceApi(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(GrievanceModule.INSTANCE.provideGrievanceApi(okHttpClient, converterFactory));
  }
}
