/*
 * Fills MSewaApplication's three injected fields from providers: the app cache, a Task that yields
 * the device token string, and the Chucker collector. The static inject methods make the same
 * field writes without needing an instance of this class.
 */
package com.zenterix.dgr.punjab_msewa.app;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.google.android.gms.tasks.Task;
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per field and reads no values until injectMembers runs.
 */
public final class MSewaApplication_MembersInjector implements MembersInjector<MSewaApplication> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<Task<String>> deviceTokenProvider;

  private final Provider<ChuckerCollector> chuckerProvider;

  public MSewaApplication_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<Task<String>> deviceTokenProvider, Provider<ChuckerCollector> chuckerProvider) {
    this.mCacheProvider = mCacheProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.chuckerProvider = chuckerProvider;
  }

  public static MembersInjector<MSewaApplication> create(Provider<AppCache> mCacheProvider,
      Provider<Task<String>> deviceTokenProvider, Provider<ChuckerCollector> chuckerProvider) {
    return new MSewaApplication_MembersInjector(mCacheProvider, deviceTokenProvider, chuckerProvider);
  }

  /**
   * Each provider is read once per call, in the order cache, token, collector. If a provider
   * throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(MSewaApplication instance) {
    injectMCache(instance, mCacheProvider.get());
    injectDeviceToken(instance, deviceTokenProvider.get());
    injectChucker(instance, chuckerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay accessible from this package.
   */
  public static void injectMCache(MSewaApplication instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  public static void injectDeviceToken(MSewaApplication instance, Task<String> deviceToken) {
    instance.deviceToken = deviceToken;
  }

  public static void injectChucker(MSewaApplication instance, ChuckerCollector chucker) {
    instance.chucker = chucker;
  }
}
