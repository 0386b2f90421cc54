package air.com.musclemotion.common;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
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
public final class AppModule_ProvideMainPositiveEventsManagerFactory implements Factory<MainPositiveEventsManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> miveTecProvider;

  public AppModule_ProvideMainPositiveEventsManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.miveTecProvider = miveTecProvider;
  }

  @Override
  public MainPositiveEventsManager get() {
    return provideMainPositiveEventsManager(module, preferencesProvider.get(), miveTecProvider.get());
  }

  public static AppModule_ProvideMainPositiveEventsManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> miveTecProvider) {
    return new AppModule_ProvideMainPositiveEventsManagerFactory(module, preferencesProvider, miveTecProvider);
  }

  public static MainPositiveEventsManager provideMainPositiveEventsManager(AppModule instance,
      SharedPreferences preferences, PositiveExperienceProvider miveTecProvider) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new MainPositiveEventsManager(preferences, miveTecProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
