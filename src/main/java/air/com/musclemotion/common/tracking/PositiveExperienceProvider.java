package air.com.musclemotion.common.tracking;

import android.content.SharedPreferences;

/**
 * Keeps the preferences the positive-experience (rate us) tracking reads.
 */
public class PositiveExperienceProvider {

    private final SharedPreferences preferences;

    public PositiveExperienceProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
