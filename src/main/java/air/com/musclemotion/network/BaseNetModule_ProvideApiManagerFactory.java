package air.com.musclemotion.network;

import air.com.musclemotion.network.api.AuthApiManager;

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
public final class BaseNetModule_ProvideApiManagerFactory implements Factory<AuthApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiManager get() {
    return provideApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideApiManagerFactory(module, retrofitProvider);
  }

  public static AuthApiManager provideApiManager(BaseNetModule instance, Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new AuthApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
