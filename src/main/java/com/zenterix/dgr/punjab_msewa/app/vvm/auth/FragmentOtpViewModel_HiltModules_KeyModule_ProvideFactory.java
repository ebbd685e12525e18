/*
 * Wraps FragmentOtpViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String; get and
 * the static provide both return that key and throw if it is null.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance, created lazily by InstanceHolder's class loading, serves all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FragmentOtpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FragmentOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
