/*
 * Builds the OkHttpClient for MsewaModule from four inputs: a Context, the AppCache, an
 * HttpLoggingInterceptor and a ChuckerInterceptor. Each comes from its own provider and all four
 * are passed to MsewaModule.provideMSewaClient. The EApi client factory passes only the two
 * interceptors, while this one also hands the module the Context and the AppCache. A null client
 * from the module raises an exception.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class MsewaModule_ProvideMSewaClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * The AppCache reaches the module only through this provider, so how the client uses stored app
   * data is decided by MsewaModule.provideMSewaClient.
   */
  private final Provider<AppCache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public MsewaModule_ProvideMSewaClientFactory(Provider<Context> contextProvider,
      Provider<AppCache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are resolved in argument order on every call: Context, AppCache, logging
    // interceptor, then Chucker interceptor. A failure in any of them stops the client from being
    // built, and this factory keeps no client between calls.
    return provideMSewaClient(contextProvider.get(), cacheProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static MsewaModule_ProvideMSewaClientFactory create(Provider<Context> contextProvider,
      Provider<AppCache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new MsewaModule_ProvideMSewaClientFactory(contextProvider, cacheProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideMSewaClient(Context context, AppCache cache,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // Lets callers that already hold all four objects build the client without providers. The
    // module call runs on its static INSTANCE.
    return Preconditions.checkNotNullFromProvides(MsewaModule.INSTANCE.provideMSewaClient(context, cache, loggingInterceptor, chuckerInterceptor));
  }
}
