package air.com.musclemotion.common;

import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AppModule_ProvideBannerManagerFactory implements Factory<BannerManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideBannerManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BannerManager get() {
    return provideBannerManager(module, preferencesProvider.get());
  }

  public static AppModule_ProvideBannerManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideBannerManagerFactory(module, preferencesProvider);
  }

  public static BannerManager provideBannerManager(AppModule instance,
      SharedPreferences preferences) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new BannerManager(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
