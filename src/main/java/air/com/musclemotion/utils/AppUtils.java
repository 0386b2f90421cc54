package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.app.Activity;

import java.util.Arrays;

public final class AppUtils {

    private static final String DEFAULT_LANGUAGE = "en";

    private AppUtils() {
    }

    /**
     * True when this build offers more than one interface language.
     */
    public static boolean canUseMultiLanguages() {
        return App.getApp().getResources().getStringArray(R.array.language_values).length > 1;
    }

    /**
     * The device language when the app offers it, else English.
     */
    public static String getDefaultLanguage() {
        final String deviceLanguage = App.getApp().getDefaultDeviceLanguage();
        final String[] languages = App.getApp().getResources().getStringArray(R.array.language_values);
        return deviceLanguage != null && Arrays.asList(languages).contains(deviceLanguage) ? deviceLanguage : DEFAULT_LANGUAGE;
    }

    /**
     * The width of the activity's display in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
