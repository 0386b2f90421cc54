package air.com.musclemotion.common;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AppModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final AppModule module;

  public AppModule_ProvideGoogleApiClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    return provideGoogleApiClient(module);
  }

  public static AppModule_ProvideGoogleApiClientFactory create(AppModule module) {
    return new AppModule_ProvideGoogleApiClientFactory(module);
  }

  public static GoogleApiClient provideGoogleApiClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
