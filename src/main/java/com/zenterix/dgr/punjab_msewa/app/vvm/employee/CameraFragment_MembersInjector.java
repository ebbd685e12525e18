/*
 * Gives a CameraFragment its AppCache: injectMembers pulls one value from the provider per call
 * and passes it to injectCache, which assigns the fragment's cache field.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<AppCache> cacheProvider;

  public CameraFragment_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<AppCache> cacheProvider) {
    return new CameraFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  // Direct assignment, so the cache field must be reachable from this package; a later call
  // replaces the earlier value.
  public static void injectCache(CameraFragment instance, AppCache cache) {
    instance.cache = cache;
  }
}
