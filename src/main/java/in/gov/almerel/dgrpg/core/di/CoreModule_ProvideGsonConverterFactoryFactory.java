/*
 * Dagger factory for CoreModule.provideGsonConverterFactory: get() takes a Gson from its provider
 * and passes it to the module, and a null result fails at once in checkNotNullFromProvides.
 */
package in.gov.almerel.dgrpg.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public CoreModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(gsonProvider.get());
  }

  public static CoreModule_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new CoreModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    // Uses INSTANCE because CoreModule is a Kotlin object, so it has no instance to inject.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideGsonConverterFactory(gson));
  }
}
