/*
 * Keeps the SharedPreferences instance it is constructed with.
 */
package air.com.musclemotion.utils;

import android.content.SharedPreferences;

public class BannerManager {

    private final SharedPreferences preferences;

    public BannerManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
