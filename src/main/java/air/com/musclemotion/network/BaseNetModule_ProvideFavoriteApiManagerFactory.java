package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FavoriteApiManager;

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
public final class BaseNetModule_ProvideFavoriteApiManagerFactory implements Factory<FavoriteApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideFavoriteApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteApiManager get() {
    return provideFavoriteApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideFavoriteApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideFavoriteApiManagerFactory(module, retrofitProvider);
  }

  public static FavoriteApiManager provideFavoriteApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FavoriteApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
