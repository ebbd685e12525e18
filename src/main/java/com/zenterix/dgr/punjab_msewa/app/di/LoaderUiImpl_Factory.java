/*
 * Builds a LoaderUiImpl by passing a Context from the provider to its constructor.
 */
package com.zenterix.dgr.punjab_msewa.app.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderUiImpl_Factory implements Factory<LoaderUiImpl> {
  private final Provider<Context> contextProvider;

  public LoaderUiImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoaderUiImpl get() {
    // Each call fetches the Context and creates a new LoaderUiImpl, so any reuse must come from
    // scoping.
    return newInstance(contextProvider.get());
  }

  public static LoaderUiImpl_Factory create(Provider<Context> contextProvider) {
    return new LoaderUiImpl_Factory(contextProvider);
  }

  public static LoaderUiImpl newInstance(Context context) {
    return new LoaderUiImpl(context);
  }
}
