package air.com.musclemotion.common;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;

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
public final class AppModule_ProvideMiveTecProviderFactory implements Factory<PositiveExperienceProvider> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvideMiveTecProviderFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PositiveExperienceProvider get() {
    return provideMiveTecProvider(module, preferencesProvider.get());
  }

  public static AppModule_ProvideMiveTecProviderFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvideMiveTecProviderFactory(module, preferencesProvider);
  }

  public static PositiveExperienceProvider provideMiveTecProvider(AppModule instance,
      SharedPreferences preferences) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new PositiveExperienceProvider(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
