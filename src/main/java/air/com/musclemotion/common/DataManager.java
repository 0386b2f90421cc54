package air.com.musclemotion.common;

import android.content.SharedPreferences;

/**
 * Holds the preferences for the older models that are injected with it.
 */
public class DataManager {

    private final SharedPreferences preferences;

    public DataManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
