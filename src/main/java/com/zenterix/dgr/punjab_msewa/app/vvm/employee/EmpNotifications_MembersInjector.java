/*
 * Supplies the AppCache field of an EmpNotifications object. injectMembers resolves the provider
 * once per call and hands the value to injectMCache, which writes the field.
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
public final class EmpNotifications_MembersInjector implements MembersInjector<EmpNotifications> {
  private final Provider<AppCache> mCacheProvider;

  public EmpNotifications_MembersInjector(Provider<AppCache> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<EmpNotifications> create(Provider<AppCache> mCacheProvider) {
    return new EmpNotifications_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(EmpNotifications instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  // Direct field write, so mCache must be visible in this package; null is stored without a check.
  public static void injectMCache(EmpNotifications instance, AppCache mCache) {
    instance.mCache = mCache;
  }
}
