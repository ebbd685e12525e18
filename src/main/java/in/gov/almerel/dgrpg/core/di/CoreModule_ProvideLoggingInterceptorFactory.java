/*
 * A Dagger factory for the HttpLoggingInterceptor built by
 * CoreModule.INSTANCE.provideLoggingInterceptor, which needs no inputs, so the factory has no
 * fields.
 */
package in.gov.almerel.dgrpg.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CoreModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static CoreModule_ProvideLoggingInterceptorFactory create() {
    // Returns the one factory held in InstanceHolder, which is created on first use, though each
    // get still calls the module again.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideLoggingInterceptorFactory INSTANCE = new CoreModule_ProvideLoggingInterceptorFactory();
  }
}
