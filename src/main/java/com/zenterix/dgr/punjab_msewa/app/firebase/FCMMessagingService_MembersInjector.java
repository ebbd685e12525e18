/*
 * Fills FCMMessagingService's injected fields for Dagger. injectMembers reads AppCache, the device
 * token task and the ChuckerCollector from their providers and writes each into the service
 * through the static inject methods. The fields are assigned directly, so they must stay
 * non-private and reachable from this package; the static methods also let a component set a
 * single field on its own.
 */
package com.zenterix.dgr.punjab_msewa.app.firebase;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.google.android.gms.tasks.Task;
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMMessagingService_MembersInjector implements MembersInjector<FCMMessagingService> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<Task<String>> deviceTokenProvider;

  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  public FCMMessagingService_MembersInjector(Provider<AppCache> appCacheProvider,
      Provider<Task<String>> deviceTokenProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.appCacheProvider = appCacheProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  public static MembersInjector<FCMMessagingService> create(Provider<AppCache> appCacheProvider,
      Provider<Task<String>> deviceTokenProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new FCMMessagingService_MembersInjector(appCacheProvider, deviceTokenProvider, chuckerCollectorProvider);
  }

  @Override
  public void injectMembers(FCMMessagingService instance) {
    // Each field costs one provider read per injectMembers call, in the order AppCache, token
    // task, collector, so every injection gets whatever instance that provider's scope returns at
    // that moment.
    injectAppCache(instance, appCacheProvider.get());
    injectDeviceToken(instance, deviceTokenProvider.get());
    injectChuckerCollector(instance, chuckerCollectorProvider.get());
  }

  public static void injectAppCache(FCMMessagingService instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectDeviceToken(FCMMessagingService instance, Task<String> deviceToken) {
    instance.deviceToken = deviceToken;
  }

  public static void injectChuckerCollector(FCMMessagingService instance,
      ChuckerCollector chuckerCollector) {
    instance.chuckerCollector = chuckerCollector;
  }
}
