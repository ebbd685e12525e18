/*
 * Creates EmpAttendanceViewModel objects. get() resolves a StaffApi and then an AppCache from the
 * stored providers and passes them to newInstance, which calls the constructor with that argument
 * order. create only wraps the providers, so nothing is resolved until get() runs.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpAttendanceViewModel_Factory implements Factory<EmpAttendanceViewModel> {
  private final Provider<StaffApi> staffApiProvider;

  private final Provider<AppCache> cacheProvider;

  public EmpAttendanceViewModel_Factory(Provider<StaffApi> staffApiProvider,
      Provider<AppCache> cacheProvider) {
    this.staffApiProvider = staffApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EmpAttendanceViewModel get() {
    // Both providers are asked again on every call, so each new view model receives whatever those
    // providers return at that moment.
    return newInstance(staffApiProvider.get(), cacheProvider.get());
  }

  public static EmpAttendanceViewModel_Factory create(Provider<StaffApi> staffApiProvider,
      Provider<AppCache> cacheProvider) {
    return new EmpAttendanceViewModel_Factory(staffApiProvider, cacheProvider);
  }

  /**
   * The arguments go to the constructor as staffApi first, then cache.
   */
  public static EmpAttendanceViewModel newInstance(StaffApi staffApi, AppCache cache) {
    return new EmpAttendanceViewModel(staffApi, cache);
  }
}
