package air.com.musclemotion.network;

import android.content.SharedPreferences;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

public final class NetworkConstants {

    private static final String DEFAULT_SERVER_URL = "https://api.vendor.example/";

    private NetworkConstants() {
    }

    public static String getDefaultServerUrl() {
        return DEFAULT_SERVER_URL;
    }

    /**
     * The URL of a Firebase table ("ui", "ui_ru", ...) on the server chosen in "sp_server".
     */
    public static String createFirebaseUrl(String table, SharedPreferences preferences) {
        return preferences.getString("sp_server", DEFAULT_SERVER_URL) + "firebase/" + table;
    }

    /**
     * The root of the Firebase table at this URL.
     */
    public static Query getFirebaseDatabase(String url) {
        return FirebaseDatabase.getInstance(url).getReference();
    }
}
