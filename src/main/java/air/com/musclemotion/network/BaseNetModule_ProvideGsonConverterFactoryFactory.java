package air.com.musclemotion.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final BaseNetModule module;

  private final Provider<Gson> gsonProvider;

  public BaseNetModule_ProvideGsonConverterFactoryFactory(BaseNetModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static BaseNetModule_ProvideGsonConverterFactoryFactory create(BaseNetModule module,
      Provider<Gson> gsonProvider) {
    return new BaseNetModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(BaseNetModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
