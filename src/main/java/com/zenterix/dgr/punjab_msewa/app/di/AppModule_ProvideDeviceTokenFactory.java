/*
 * Supplies a Task<String> from AppModule.provideDeviceToken. All callers share one factory
 * instance, and each get asks the module again, with no result stored here. If the module returns
 * null, Dagger throws.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceTokenFactory implements Factory<Task<String>> {
  @Override
  public Task<String> get() {
    return provideDeviceToken();
  }

  public static AppModule_ProvideDeviceTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Task<String> provideDeviceToken() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceToken());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDeviceTokenFactory INSTANCE = new AppModule_ProvideDeviceTokenFactory();
  }
}
