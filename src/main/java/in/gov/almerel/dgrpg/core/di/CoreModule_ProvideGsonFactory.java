/*
 * Supplies Gson through a Dagger factory: get() and the static provideGson() both ask
 * CoreModule.INSTANCE.provideGson() and reject a null result, while create() returns one lazily
 * built factory kept in InstanceHolder.
 */
package in.gov.almerel.dgrpg.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideGsonFactory INSTANCE = new CoreModule_ProvideGsonFactory();
  }
}
