package air.com.musclemotion.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_NetworkConnectionManagerFactory implements Factory<NetworkConnectionManager> {
  private final BaseNetModule module;

  public BaseNetModule_NetworkConnectionManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public NetworkConnectionManager get() {
    return networkConnectionManager(module);
  }

  public static BaseNetModule_NetworkConnectionManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_NetworkConnectionManagerFactory(module);
  }

  public static NetworkConnectionManager networkConnectionManager(BaseNetModule instance) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new NetworkConnectionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
