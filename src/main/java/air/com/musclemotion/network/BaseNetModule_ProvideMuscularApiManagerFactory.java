package air.com.musclemotion.network;

import air.com.musclemotion.network.api.MuscularApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import retrofit2.Retrofit;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_ProvideMuscularApiManagerFactory implements Factory<MuscularApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideMuscularApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MuscularApiManager get() {
    return provideMuscularApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideMuscularApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideMuscularApiManagerFactory(module, retrofitProvider);
  }

  public static MuscularApiManager provideMuscularApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new MuscularApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
