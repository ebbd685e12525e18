/*
 * Fills two fields of an EditLeaveFragment, an AppCache and an ExecutorService, from Dagger
 * providers. The constructor only stores the providers. injectMembers resolves them in turn and
 * passes each value to its static setter, which writes the field directly.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditLeaveFragment_MembersInjector implements MembersInjector<EditLeaveFragment> {
  private final Provider<AppCache> mCacheProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public EditLeaveFragment_MembersInjector(Provider<AppCache> mCacheProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.mCacheProvider = mCacheProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  public static MembersInjector<EditLeaveFragment> create(Provider<AppCache> mCacheProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new EditLeaveFragment_MembersInjector(mCacheProvider, executorServiceProvider);
  }

  @Override
  public void injectMembers(EditLeaveFragment instance) {
    // The cache is resolved and set before the executor; if the executor provider throws, the
    // fragment keeps the new cache but gets no executor.
    injectMCache(instance, mCacheProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
  }

  public static void injectMCache(EditLeaveFragment instance, AppCache mCache) {
    instance.mCache = mCache;
  }

  // Stores the executor as given; this class neither starts nor shuts it down.
  public static void injectExecutorService(EditLeaveFragment instance,
      ExecutorService executorService) {
    instance.executorService = executorService;
  }
}
