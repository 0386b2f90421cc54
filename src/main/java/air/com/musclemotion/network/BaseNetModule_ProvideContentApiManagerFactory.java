package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.network.api.ContentApiManager;

import android.preference.PreferenceManager;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_ProvideContentApiManagerFactory implements Factory<ContentApiManager> {
  private final BaseNetModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public BaseNetModule_ProvideContentApiManagerFactory(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ContentApiManager get() {
    return provideContentApiManager(module, gsonConverterFactoryProvider.get());
  }

  public static BaseNetModule_ProvideContentApiManagerFactory create(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new BaseNetModule_ProvideContentApiManagerFactory(module, gsonConverterFactoryProvider);
  }

  public static ContentApiManager provideContentApiManager(BaseNetModule instance,
      GsonConverterFactory gsonConverterFactory) {
    Objects.requireNonNull(instance);
    // Dedicated client and Retrofit instance for content requests
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    builder.readTimeout(15L, unit);
    builder.connectTimeout(15L, unit);
    builder.addInterceptor(new BaseNetModule.ContentInterceptor(instance));
    OkHttpClient client = builder.build();
    // Base URL comes from the "sp_server" preference, falling back to the default server
    Retrofit retrofit = new Retrofit.Builder().client(client)
        .baseUrl(PreferenceManager.getDefaultSharedPreferences(App.getApp())
            .getString("sp_server", NetworkConstants.getDefaultServerUrl()))
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    return Preconditions.checkNotNull(new ContentApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
