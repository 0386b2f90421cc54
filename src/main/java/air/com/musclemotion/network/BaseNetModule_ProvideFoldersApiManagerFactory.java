package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FoldersApiManager;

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
public final class BaseNetModule_ProvideFoldersApiManagerFactory implements Factory<FoldersApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideFoldersApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FoldersApiManager get() {
    return provideFoldersApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideFoldersApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideFoldersApiManagerFactory(module, retrofitProvider);
  }

  public static FoldersApiManager provideFoldersApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FoldersApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
