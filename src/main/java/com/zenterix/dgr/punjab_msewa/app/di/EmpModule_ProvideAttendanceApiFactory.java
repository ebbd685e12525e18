/*
 * Factory for AttendanceApi. get takes the Retrofit instance from its provider and passes it to
 * EmpModule's provideAttendanceApi, and a null result makes it throw. create wraps a provider,
 * while the static provideAttendanceApi serves callers that already hold a Retrofit.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmpModule_ProvideAttendanceApiFactory implements Factory<AttendanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public EmpModule_ProvideAttendanceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendanceApi get() {
    // Each call asks the provider again, so whether the same Retrofit is reused depends on the
    // provider's scope.
    return provideAttendanceApi(retrofitProvider.get());
  }

  public static EmpModule_ProvideAttendanceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new EmpModule_ProvideAttendanceApiFactory(retrofitProvider);
  }

  public static AttendanceApi provideAttendanceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EmpModule.INSTANCE.provideAttendanceApi(retrofit));
  }
}
