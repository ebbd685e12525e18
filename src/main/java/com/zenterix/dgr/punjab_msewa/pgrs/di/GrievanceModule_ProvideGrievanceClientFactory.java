/*
 * Assembles an OkHttpClient by pulling an Application, a CacheInterceptor, an AuthInterceptor, an
 * HttpLoggingInterceptor and a ChuckerInterceptor from their providers and passing them to
 * GrievanceModule.INSTANCE.provideGrievanceClient. Which interceptors are added, and in what
 * order, is decided by that module method, not here. The returned client is checked for null
 * before it reaches callers.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrievanceModule_ProvideGrievanceClientFactory implements Factory<OkHttpClient> {
  // The Application goes to the module method alongside the four interceptors.
  private final Provider<Application> appProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public GrievanceModule_ProvideGrievanceClientFactory(Provider<Application> appProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.appProvider = appProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all five providers in argument order, so a provider that builds a new
    // object each time gives each new client its own interceptor instances.
    return provideGrievanceClient(appProvider.get(), cacheInterceptorProvider.get(), authInterceptorProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static GrievanceModule_ProvideGrievanceClientFactory create(
      Provider<Application> appProvider, Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Provider order here matches the constructor's parameter order, and all five types differ, so
    // a mismatched argument fails to compile.
    return new GrievanceModule_ProvideGrievanceClientFactory(appProvider, cacheInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideGrievanceClient(Application app,
      CacheInterceptor cacheInterceptor, AuthInterceptor authInterceptor,
      HttpLoggingInterceptor logging, ChuckerInterceptor chuckerInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers always receive a client.
    return Preconditions.checkNotNullFromProvides(GrievanceModule.INSTANCE.provideGrievanceClient(app, cacheInterceptor, authInterceptor, logging, chuckerInterceptor));
  }
}
