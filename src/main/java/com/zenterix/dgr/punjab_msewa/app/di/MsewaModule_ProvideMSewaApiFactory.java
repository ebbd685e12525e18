/*
 * Supplies MSewaApi by passing a Retrofit from the provider to MsewaModule.provideMSewaApi, the
 * same module that also turns a Retrofit into DigiApi.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MsewaModule_ProvideMSewaApiFactory implements Factory<MSewaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MsewaModule_ProvideMSewaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MSewaApi get() {
    // Fetches Retrofit on every call; no MSewaApi is kept here, so any sharing must come from
    // scoping.
    return provideMSewaApi(retrofitProvider.get());
  }

  public static MsewaModule_ProvideMSewaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MsewaModule_ProvideMSewaApiFactory(retrofitProvider);
  }

  public static MSewaApi provideMSewaApi(Retrofit retrofit) {
    // Uses the module's static INSTANCE. If the module returns null, an exception is thrown
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(MsewaModule.INSTANCE.provideMSewaApi(retrofit));
  }
}
