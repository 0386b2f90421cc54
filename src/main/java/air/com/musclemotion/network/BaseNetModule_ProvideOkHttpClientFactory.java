package air.com.musclemotion.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseNetModule_ProvideOkHttpClientFactory(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, preferencesProvider.get());
  }

  public static BaseNetModule_ProvideOkHttpClientFactory create(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseNetModule_ProvideOkHttpClientFactory(module, preferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(BaseNetModule instance,
      SharedPreferences preferences) {
    Objects.requireNonNull(instance);
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.readTimeout(15L, unit);
    builder.connectTimeout(15L, unit);
    builder.addInterceptor(new BaseNetModule.PreferencesInterceptor(instance, preferences));
    builder.addInterceptor(new HostSelectionInterceptor());
    builder.addInterceptor(new AppHttpLoggingInterceptor(new LocalHttpLogger())
        .setLevel(HttpLoggingInterceptor.Level.BODY));
    return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
