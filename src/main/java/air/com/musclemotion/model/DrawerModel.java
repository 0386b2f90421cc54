package air.com.musclemotion.model;

import android.content.SharedPreferences;

public class DrawerModel {

    /**
     * Removes what belongs to the signed-in session; settings such as the language and the server
     * stay.
     */
    public static void clearSessionPreferences(SharedPreferences preferences) {
        preferences.edit()
                .remove("sp_token")
                .remove("sp_premium")
                .apply();
    }
}
