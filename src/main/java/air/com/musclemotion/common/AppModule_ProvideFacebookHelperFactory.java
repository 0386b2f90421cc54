package air.com.musclemotion.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AppModule_ProvideFacebookHelperFactory implements Factory<FacebookHelper> {
  private final AppModule module;

  public AppModule_ProvideFacebookHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookHelper get() {
    return provideFacebookHelper(module);
  }

  public static AppModule_ProvideFacebookHelperFactory create(AppModule module) {
    return new AppModule_ProvideFacebookHelperFactory(module);
  }

  public static FacebookHelper provideFacebookHelper(AppModule instance) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FacebookHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
