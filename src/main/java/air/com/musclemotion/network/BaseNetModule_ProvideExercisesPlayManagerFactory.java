package air.com.musclemotion.network;

import air.com.musclemotion.utils.ExercisesPlayManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BaseNetModule_ProvideExercisesPlayManagerFactory implements Factory<ExercisesPlayManager> {
  private final BaseNetModule module;

  public BaseNetModule_ProvideExercisesPlayManagerFactory(BaseNetModule module) {
    this.module = module;
  }

  @Override
  public ExercisesPlayManager get() {
    return provideExercisesPlayManager(module);
  }

  public static BaseNetModule_ProvideExercisesPlayManagerFactory create(BaseNetModule module) {
    return new BaseNetModule_ProvideExercisesPlayManagerFactory(module);
  }

  public static ExercisesPlayManager provideExercisesPlayManager(BaseNetModule instance) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new ExercisesPlayManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
