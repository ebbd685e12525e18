/*
 * Factory for AuthApi. get pulls a Retrofit from its provider and hands it to MsewaModule's
 * provideAuthApi, which must not return null or the call throws. The static method lets a caller
 * that already has a Retrofit skip the provider entirely.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MsewaModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MsewaModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  public static MsewaModule_ProvideAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MsewaModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MsewaModule.INSTANCE.provideAuthApi(retrofit));
  }
}
