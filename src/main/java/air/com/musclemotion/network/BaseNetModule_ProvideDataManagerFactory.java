package air.com.musclemotion.network;

import air.com.musclemotion.common.DataManager;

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
public final class BaseNetModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final BaseNetModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseNetModule_ProvideDataManagerFactory(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, preferencesProvider.get());
  }

  public static BaseNetModule_ProvideDataManagerFactory create(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseNetModule_ProvideDataManagerFactory(module, preferencesProvider);
  }

  public static DataManager provideDataManager(BaseNetModule instance,
      SharedPreferences preferences) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new DataManager(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
