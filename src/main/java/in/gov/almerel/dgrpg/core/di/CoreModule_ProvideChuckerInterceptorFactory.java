/*
 * A Dagger factory that yields a ChuckerInterceptor by handing the Application and a
 * ChuckerCollector to CoreModule.INSTANCE.provideChuckerInterceptor. The static create wraps the
 * two providers, and provideChuckerInterceptor calls the module directly.
 */
package in.gov.almerel.dgrpg.core.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChuckerCollector> chuckerCollectorProvider;

  public CoreModule_ProvideChuckerInterceptorFactory(Provider<Application> applicationProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    this.applicationProvider = applicationProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Both providers are resolved on every get, so whether the interceptor gets a shared collector
    // depends on how the collector provider is scoped.
    return provideChuckerInterceptor(applicationProvider.get(), chuckerCollectorProvider.get());
  }

  public static CoreModule_ProvideChuckerInterceptorFactory create(
      Provider<Application> applicationProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider) {
    return new CoreModule_ProvideChuckerInterceptorFactory(applicationProvider, chuckerCollectorProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Application application,
      ChuckerCollector chuckerCollector) {
    // A null from the module is turned into an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideChuckerInterceptor(application, chuckerCollector));
  }
}
