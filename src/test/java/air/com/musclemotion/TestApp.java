package air.com.musclemotion;

import android.preference.PreferenceManager;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

import server.StandInServer;

/**
 * The application under test: the app itself, pointed at the stand-in server before it starts.
 * One server serves the whole test run.
 */
public class TestApp extends App {

    private static StandInServer server;

    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
        }
        return server;
    }

    @Override
    public void onCreate() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("sp_server", server().baseUrl()).commit();
        // Android creates the manifest's content providers before the application; under
        // Robolectric the test does it. The Facebook SDK starts from its provider.
        Robolectric.buildContentProvider(FacebookInitProvider.class).create();
        super.onCreate();
    }
}
