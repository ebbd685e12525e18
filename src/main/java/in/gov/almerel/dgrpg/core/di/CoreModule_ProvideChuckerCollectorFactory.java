/*
 * A Dagger factory that yields a ChuckerCollector: get takes the Application from its provider and
 * passes it to CoreModule.INSTANCE.provideChuckerCollector. The static create builds the factory,
 * and provideChuckerCollector lets callers reach the module directly.
 */
package in.gov.almerel.dgrpg.core.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideChuckerCollectorFactory implements Factory<ChuckerCollector> {
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideChuckerCollectorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerCollector get() {
    return provideChuckerCollector(applicationProvider.get());
  }

  public static CoreModule_ProvideChuckerCollectorFactory create(
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideChuckerCollectorFactory(applicationProvider);
  }

  public static ChuckerCollector provideChuckerCollector(Application application) {
    // A null from the module is turned into an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideChuckerCollector(application));
  }
}
