/*
 * Builds ViewAttendanceViewModel objects for Dagger from an AppCache provider and an AttendanceApi
 * provider.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAttendanceViewModel_Factory implements Factory<ViewAttendanceViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public ViewAttendanceViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public ViewAttendanceViewModel get() {
    // Resolves both providers on every call, cache then API, and returns a new view model. create
    // only stores the providers, and newInstance builds a view model from objects the caller
    // already holds.
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static ViewAttendanceViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new ViewAttendanceViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  public static ViewAttendanceViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new ViewAttendanceViewModel(cache, attendanceApi);
  }
}
