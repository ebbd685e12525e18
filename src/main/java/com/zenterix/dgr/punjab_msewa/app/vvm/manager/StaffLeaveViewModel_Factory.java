/*
 * Builds StaffLeaveViewModel objects. Unlike the attendance factories, it stores and passes the
 * AppCache first and the StaffApi second, matching this constructor's parameter order. get()
 * resolves both providers and calls newInstance, while create only wraps the providers.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.manager;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffLeaveViewModel_Factory implements Factory<StaffLeaveViewModel> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<StaffApi> staffApiProvider;

  public StaffLeaveViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<StaffApi> staffApiProvider) {
    this.cacheProvider = cacheProvider;
    this.staffApiProvider = staffApiProvider;
  }

  @Override
  public StaffLeaveViewModel get() {
    // Each call resolves both providers again, so every view model takes whatever they return at
    // that moment.
    return newInstance(cacheProvider.get(), staffApiProvider.get());
  }

  public static StaffLeaveViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<StaffApi> staffApiProvider) {
    return new StaffLeaveViewModel_Factory(cacheProvider, staffApiProvider);
  }

  /**
   * The argument order is cache then staffApi; swapping the two would not match this constructor.
   */
  public static StaffLeaveViewModel newInstance(AppCache cache, StaffApi staffApi) {
    return new StaffLeaveViewModel(cache, staffApi);
  }
}
