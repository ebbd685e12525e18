/*
 * Supplies StaffApi by handing a Retrofit instance from the provider to EmpModule.provideStaffApi.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmpModule_ProvideStaffApiFactory implements Factory<StaffApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmpModule_ProvideStaffApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StaffApi get() {
    // Each call resolves Retrofit again and asks the module for a StaffApi; nothing is stored
    // here.
    return provideStaffApi(retrofitProvider.get());
  }

  public static EmpModule_ProvideStaffApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new EmpModule_ProvideStaffApiFactory(retrofitProvider);
  }

  public static StaffApi provideStaffApi(Retrofit retrofit) {
    // Uses the module's static INSTANCE. A null StaffApi from the module throws.
    return Preconditions.checkNotNullFromProvides(EmpModule.INSTANCE.provideStaffApi(retrofit));
  }
}
