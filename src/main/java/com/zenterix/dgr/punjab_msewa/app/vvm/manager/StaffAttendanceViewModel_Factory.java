/*
 * Produces StaffAttendanceViewModel objects. get() resolves a StaffApi and then an AppCache from
 * the stored providers and hands them to newInstance, which invokes the constructor in that order.
 * create wraps the providers without resolving anything, so lookups wait until get() is called.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffAttendanceViewModel_Factory implements Factory<StaffAttendanceViewModel> {
  private final Provider<StaffApi> staffApiProvider;

  private final Provider<AppCache> cacheProvider;

  public StaffAttendanceViewModel_Factory(Provider<StaffApi> staffApiProvider,
      Provider<AppCache> cacheProvider) {
    this.staffApiProvider = staffApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StaffAttendanceViewModel get() {
    // Both providers are consulted anew on every call, so each view model is built from whatever
    // those providers currently return.
    return newInstance(staffApiProvider.get(), cacheProvider.get());
  }

  public static StaffAttendanceViewModel_Factory create(Provider<StaffApi> staffApiProvider,
      Provider<AppCache> cacheProvider) {
    return new StaffAttendanceViewModel_Factory(staffApiProvider, cacheProvider);
  }

  /**
   * The constructor receives staffApi before cache.
   */
  public static StaffAttendanceViewModel newInstance(StaffApi staffApi, AppCache cache) {
    return new StaffAttendanceViewModel(staffApi, cache);
  }
}
