/*
 * Builds SupportViewModel objects for Dagger from an AppCache provider and an AttendanceApi
 * provider. create only keeps the providers. Each get call resolves both, cache first, and passes
 * them to newInstance, which constructs a fresh view model on every call. newInstance also serves
 * callers that already hold both objects.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public SupportViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new SupportViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  public static SupportViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new SupportViewModel(cache, attendanceApi);
  }
}
