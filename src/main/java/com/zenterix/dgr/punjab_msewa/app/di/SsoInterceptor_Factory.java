/*
 * Makes SsoInterceptor instances for Dagger: get builds a new interceptor on every call, while
 * create hands out one shared factory.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import dagger.internal.Factory;

public final class SsoInterceptor_Factory implements Factory<SsoInterceptor> {
  @Override
  public SsoInterceptor get() {
    return newInstance();
  }

  public static SsoInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsoInterceptor newInstance() {
    return new SsoInterceptor();
  }

  /**
   * The holder class is loaded on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SsoInterceptor_Factory INSTANCE = new SsoInterceptor_Factory();
  }
}
