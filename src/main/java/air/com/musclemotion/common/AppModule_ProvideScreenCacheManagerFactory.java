/*
 * Supplies ScreenCacheManager objects to Dagger by handing each get() call to
 * AppModule.provideScreenCacheManager; the static create method wraps a module in a new factory.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.utils.ScreenCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScreenCacheManagerFactory implements Factory<ScreenCacheManager> {
    private final AppModule module;

    public AppModule_ProvideScreenCacheManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ScreenCacheManager get() {
        // A null result from the module method fails here with that message, so it never reaches
        // the object being injected.
        return Preconditions.checkNotNull(
                module.provideScreenCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenCacheManager> create(AppModule module) {
        return new AppModule_ProvideScreenCacheManagerFactory(module);
    }
}
