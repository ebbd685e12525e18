/*
 * Dagger members injector that fills a SignInFragment's digiApi field from a provider each time
 * injectMembers runs.
 */
package com.zenterix.dgr.punjab_msewa.torvolin;

import com.zenterix.dgr.punjab_msewa.app.data.remote.DigiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<DigiApi> digiApiProvider;

  public SignInFragment_MembersInjector(Provider<DigiApi> digiApiProvider) {
    this.digiApiProvider = digiApiProvider;
  }

  public static MembersInjector<SignInFragment> create(Provider<DigiApi> digiApiProvider) {
    return new SignInFragment_MembersInjector(digiApiProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // get() is called once per injection, so whether fragments share one DigiApi depends on the
    // provider's binding.
    injectDigiApi(instance, digiApiProvider.get());
  }

  public static void injectDigiApi(SignInFragment instance, DigiApi digiApi) {
    // Assigns the field directly, so digiApi must be visible to this package.
    instance.digiApi = digiApi;
  }
}
