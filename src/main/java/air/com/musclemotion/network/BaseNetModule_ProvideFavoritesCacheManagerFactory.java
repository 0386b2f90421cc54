package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_ProvideFavoritesCacheManagerFactory implements Factory<FavoritesCacheManager> {
  private final BaseNetModule module;

  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  public BaseNetModule_ProvideFavoritesCacheManagerFactory(BaseNetModule module,
      Provider<FavoriteApiManager> favoriteApiManagerProvider) {
    this.module = module;
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
  }

  @Override
  public FavoritesCacheManager get() {
    return provideFavoritesCacheManager(module, favoriteApiManagerProvider.get());
  }

  public static BaseNetModule_ProvideFavoritesCacheManagerFactory create(BaseNetModule module,
      Provider<FavoriteApiManager> favoriteApiManagerProvider) {
    return new BaseNetModule_ProvideFavoritesCacheManagerFactory(module, favoriteApiManagerProvider);
  }

  public static FavoritesCacheManager provideFavoritesCacheManager(BaseNetModule instance,
      FavoriteApiManager favoriteApiManager) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FavoritesCacheManager(favoriteApiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
