/*
 * Builds ViewLeaveViewModel objects for Dagger from an AppCache provider and an AttendanceApi
 * provider.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewLeaveViewModel_Factory implements Factory<ViewLeaveViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public ViewLeaveViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public ViewLeaveViewModel get() {
    // Asks both providers on every call, cache first, and returns a new view model. create just
    // stores the providers, and newInstance builds one from dependencies the caller already has.
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static ViewLeaveViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new ViewLeaveViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  public static ViewLeaveViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new ViewLeaveViewModel(cache, attendanceApi);
  }
}
