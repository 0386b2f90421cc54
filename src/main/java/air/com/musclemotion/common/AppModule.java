package air.com.musclemotion.common;

import air.com.musclemotion.App;
import air.com.musclemotion.utils.ScreenCacheManager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.Module;

/**
 * Application-wide bindings. The other provides methods were inlined into their factories.
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * The default preferences, the same file the network layer reads "sp_server" from.
     */
    public SharedPreferences providesSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    public GoogleApiClient provideGoogleApiClient() {
        return new GoogleApiClient.Builder(app).build();
    }

    public ScreenCacheManager provideScreenCacheManager() {
        return new ScreenCacheManager();
    }
}
