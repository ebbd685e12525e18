/*
 * Supplies AuthInterceptor instances through Dagger's Factory interface by resolving a
 * GrievanceCache from its provider and passing it to the AuthInterceptor constructor.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.di;

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<GrievanceCache> cacheProvider;

  public AuthInterceptor_Factory(Provider<GrievanceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthInterceptor get() {
    // A new AuthInterceptor is created on every call, and the cache is fetched from the provider
    // at that moment rather than when the factory was built.
    return newInstance(cacheProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<GrievanceCache> cacheProvider) {
    return new AuthInterceptor_Factory(cacheProvider);
  }

  public static AuthInterceptor newInstance(GrievanceCache cache) {
    return new AuthInterceptor(cache);
  }
}
