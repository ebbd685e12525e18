/*
 * Supplies the NearbyApi to Dagger: get pulls a Retrofit from its provider and passes it to
 * MsewaModule's provideNearbyApi, and the static provideNearbyApi lets a caller that already holds
 * a Retrofit skip the factory.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MsewaModule_ProvideNearbyApiFactory implements Factory<NearbyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MsewaModule_ProvideNearbyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearbyApi get() {
    return provideNearbyApi(retrofitProvider.get());
  }

  public static MsewaModule_ProvideNearbyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MsewaModule_ProvideNearbyApiFactory(retrofitProvider);
  }

  public static NearbyApi provideNearbyApi(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive a null NearbyApi.
    return Preconditions.checkNotNullFromProvides(MsewaModule.INSTANCE.provideNearbyApi(retrofit));
  }
}
