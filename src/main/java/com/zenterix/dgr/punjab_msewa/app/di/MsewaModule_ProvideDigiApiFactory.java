/*
 * Supplies DigiApi by passing a Retrofit from the provider to MsewaModule.provideDigiApi. The two
 * POST calls declared in DigiApi go out through that Retrofit.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.zenterix.dgr.punjab_msewa.app.data.remote.DigiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MsewaModule_ProvideDigiApiFactory implements Factory<DigiApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MsewaModule_ProvideDigiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigiApi get() {
    // Retrofit is resolved again on each call, and this factory keeps no DigiApi between calls.
    return provideDigiApi(retrofitProvider.get());
  }

  public static MsewaModule_ProvideDigiApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MsewaModule_ProvideDigiApiFactory(retrofitProvider);
  }

  public static DigiApi provideDigiApi(Retrofit retrofit) {
    // Runs on the module's static INSTANCE. A null DigiApi from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(MsewaModule.INSTANCE.provideDigiApi(retrofit));
  }
}
