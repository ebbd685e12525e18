/*
 * Creates EmployeeViewModel objects for Dagger: get reads an AppCache and an AttendanceApi from
 * the stored providers and passes them to newInstance, which calls the constructor with them.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeViewModel_Factory implements Factory<EmployeeViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public EmployeeViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public EmployeeViewModel get() {
    // Argument order follows the constructor, cache first and API second; swapping providers here
    // would not compile since the types differ, and each call yields a new view model.
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static EmployeeViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new EmployeeViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  public static EmployeeViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new EmployeeViewModel(cache, attendanceApi);
  }
}
