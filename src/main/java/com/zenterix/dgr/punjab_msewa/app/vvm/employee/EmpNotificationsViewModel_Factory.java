/*
 * Makes EmpNotificationsViewModel instances for Dagger out of an AppCache provider and an
 * AttendanceApi provider. get asks both providers for values on every call and passes them to
 * newInstance. newInstance invokes the constructor with the cache as the first argument and the
 * API as the second.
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
public final class EmpNotificationsViewModel_Factory implements Factory<EmpNotificationsViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public EmpNotificationsViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  // Never reuses a view model; each call constructs another.
  @Override
  public EmpNotificationsViewModel get() {
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static EmpNotificationsViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new EmpNotificationsViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  // Bypasses the providers for callers that already hold both dependencies.
  public static EmpNotificationsViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new EmpNotificationsViewModel(cache, attendanceApi);
  }
}
