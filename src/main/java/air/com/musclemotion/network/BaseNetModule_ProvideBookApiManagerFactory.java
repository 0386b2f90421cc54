package air.com.musclemotion.network;

import air.com.musclemotion.network.api.BookApiManager;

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
public final class BaseNetModule_ProvideBookApiManagerFactory implements Factory<BookApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideBookApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookApiManager get() {
    return provideBookApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideBookApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideBookApiManagerFactory(module, retrofitProvider);
  }

  public static BookApiManager provideBookApiManager(BaseNetModule instance, Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new BookApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
