/*
 * Creates ApplyLeaveViewModel instances for Dagger from an AppCache provider and an AttendanceApi
 * provider. get resolves both on every call and hands them to newInstance, which calls the
 * constructor with the cache first and the API second.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplyLeaveViewModel_Factory implements Factory<ApplyLeaveViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public ApplyLeaveViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  // Each call builds a distinct view model; reuse of one instance is up to whoever holds this
  // factory.
  @Override
  public ApplyLeaveViewModel get() {
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static ApplyLeaveViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new ApplyLeaveViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  // For callers that already have both dependencies and want no provider lookup.
  public static ApplyLeaveViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new ApplyLeaveViewModel(cache, attendanceApi);
  }
}
