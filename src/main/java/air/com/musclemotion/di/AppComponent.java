package air.com.musclemotion.di;

import air.com.musclemotion.App;
import unnamed.FragmentInjector;
import unnamed.SplashFragmentInjector;

/**
 * The application component: built once in App.onCreate. The screens reach it through the
 * injector interfaces it implements, and the view-model factory through provide.
 */
public interface AppComponent extends FragmentInjector, SplashFragmentInjector {

    void inject(App app);

    /**
     * The binding of the given type, for constructor injection of view models.
     */
    <T> T provide(Class<T> type);
}
