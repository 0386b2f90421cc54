/*
 * Stores the shared preferences and the positive-experience provider it is built with, and exposes
 * no methods.
 */
package air.com.musclemotion.common.tracking;

import android.content.SharedPreferences;

public class MainPositiveEventsManager {

    private final SharedPreferences preferences;
    private final PositiveExperienceProvider positiveExperienceProvider;

    public MainPositiveEventsManager(SharedPreferences preferences, PositiveExperienceProvider positiveExperienceProvider) {
        this.preferences = preferences;
        this.positiveExperienceProvider = positiveExperienceProvider;
    }
}
