/*
 * Produces EditLeaveViewModel instances for Dagger from an AppCache provider and an AttendanceApi
 * provider. get resolves both providers anew on each call and forwards them to newInstance, which
 * runs the constructor with the cache first and the API second.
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
public final class EditLeaveViewModel_Factory implements Factory<EditLeaveViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<AttendanceApi> attendanceApiProvider;

  public EditLeaveViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    this.cacheProvider = cacheProvider;
    this.attendanceApiProvider = attendanceApiProvider;
  }

  // No caching here, so two calls give two view models, each with whatever the providers return at
  // that moment.
  @Override
  public EditLeaveViewModel get() {
    return newInstance(cacheProvider.get(), attendanceApiProvider.get());
  }

  public static EditLeaveViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AttendanceApi> attendanceApiProvider) {
    return new EditLeaveViewModel_Factory(cacheProvider, attendanceApiProvider);
  }

  // Usable directly when both dependencies are already at hand.
  public static EditLeaveViewModel newInstance(AppCache cache, AttendanceApi attendanceApi) {
    return new EditLeaveViewModel(cache, attendanceApi);
  }
}
