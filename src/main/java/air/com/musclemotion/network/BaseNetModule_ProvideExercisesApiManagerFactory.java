package air.com.musclemotion.network;

import air.com.musclemotion.network.api.ExercisesApiManager;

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
public final class BaseNetModule_ProvideExercisesApiManagerFactory implements Factory<ExercisesApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideExercisesApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExercisesApiManager get() {
    return provideExercisesApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideExercisesApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideExercisesApiManagerFactory(module, retrofitProvider);
  }

  public static ExercisesApiManager provideExercisesApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new ExercisesApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
