/*
 * Fills the cache and api fields of a GrievanceAadhaar from two Dagger providers. The constructor
 * and create only store the providers. injectMembers then asks each provider for a value and hands
 * it to a static setter, cache before api. The setters assign the fields directly, so those fields
 * must stay visible to this package, and callers can use the setters alone with objects they
 * already hold.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrievanceAadhaar_MembersInjector implements MembersInjector<GrievanceAadhaar> {
  private final Provider<GrievanceCache> cacheProvider;

  private final Provider<GrievanceApi> apiProvider;

  public GrievanceAadhaar_MembersInjector(Provider<GrievanceCache> cacheProvider,
      Provider<GrievanceApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GrievanceAadhaar> create(Provider<GrievanceCache> cacheProvider,
      Provider<GrievanceApi> apiProvider) {
    return new GrievanceAadhaar_MembersInjector(cacheProvider, apiProvider);
  }

  @Override
  public void injectMembers(GrievanceAadhaar instance) {
    // The calls run in sequence, so if the cache provider throws, api is never set on this
    // instance.
    injectCache(instance, cacheProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectCache(GrievanceAadhaar instance, GrievanceCache cache) {
    instance.cache = cache;
  }

  public static void injectApi(GrievanceAadhaar instance, GrievanceApi api) {
    instance.api = api;
  }
}
