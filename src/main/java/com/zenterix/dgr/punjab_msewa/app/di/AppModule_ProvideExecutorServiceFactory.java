/*
 * Supplies an ExecutorService from AppModule.provideExecutorService through one shared factory
 * instance. Each get calls the module again, so whether callers share a single executor depends on
 * the module or on scoping. If the module returns null, Dagger throws.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AppModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideExecutorService();
  }

  public static AppModule_ProvideExecutorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideExecutorService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideExecutorService());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideExecutorServiceFactory INSTANCE = new AppModule_ProvideExecutorServiceFactory();
  }
}
