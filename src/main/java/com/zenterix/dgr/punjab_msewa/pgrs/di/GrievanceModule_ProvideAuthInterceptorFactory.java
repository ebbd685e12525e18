/*
 * Supplies an AuthInterceptor by handing a GrievanceCache from its provider to
 * GrievanceModule.INSTANCE.provideAuthInterceptor rather than calling a constructor. Unlike
 * AuthInterceptor_Factory, which builds the same type directly, this path runs the result through
 * a non-null check.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di;

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrievanceModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<GrievanceCache> cacheProvider;

  public GrievanceModule_ProvideAuthInterceptorFactory(Provider<GrievanceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The cache is resolved on each call, so the module method receives whatever the provider
    // returns at that time.
    return provideAuthInterceptor(cacheProvider.get());
  }

  public static GrievanceModule_ProvideAuthInterceptorFactory create(
      Provider<GrievanceCache> cacheProvider) {
    return new GrievanceModule_ProvideAuthInterceptorFactory(cacheProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(GrievanceCache cache) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(GrievanceModule.INSTANCE.provideAuthInterceptor(cache));
  }
}
