/*
 * Builds MarkAttendanceViewModel objects for Dagger from three providers: AppCache, EmpCache and
 * AttendanceApi. create only stores the providers, so nothing is resolved until get runs.
 * newInstance takes the three objects directly, for callers that already hold them.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAttendanceViewModel_Factory implements Factory<MarkAttendanceViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<EmpCache> empCacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public MarkAttendanceViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<EmpCache> empCacheProvider, Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.empCacheProvider = empCacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  @Override
  public MarkAttendanceViewModel get() {
    // Every call resolves all three providers in constructor order and returns a new view model;
    // this factory keeps no instance, so any sharing depends on how the providers themselves are
    // bound.
    return newInstance(cacheProvider.get(), empCacheProvider.get(), attendanceApiProvider.get());
  }

  public static MarkAttendanceViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<EmpCache> empCacheProvider, Provider<AttendanceApi> attendanceApiProvider) {
    return new MarkAttendanceViewModel_Factory(cacheProvider, empCacheProvider, attendanceApiProvider);
  }

  public static MarkAttendanceViewModel newInstance(AppCache cache, EmpCache empCache,
      AttendanceApi attendanceApi) {
    return new MarkAttendanceViewModel(cache, empCache, attendanceApi);
  }
}
