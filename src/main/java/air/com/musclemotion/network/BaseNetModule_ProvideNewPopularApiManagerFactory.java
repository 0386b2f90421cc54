package air.com.musclemotion.network;

import air.com.musclemotion.network.api.NewPopularApiManager;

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
public final class BaseNetModule_ProvideNewPopularApiManagerFactory implements Factory<NewPopularApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideNewPopularApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewPopularApiManager get() {
    return provideNewPopularApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideNewPopularApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideNewPopularApiManagerFactory(module, retrofitProvider);
  }

  public static NewPopularApiManager provideNewPopularApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new NewPopularApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
