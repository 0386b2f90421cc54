/*
 * Lazily created singleton around the AppsFlyer SDK, returned by a synchronized getter.
 * checkForInit initializes the SDK only the first time it is called on the instance. trackLaunch
 * starts the SDK with the given context and should follow the init.
 */
package air.com.musclemotion.utils;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

/**
 * Starts the AppsFlyer attribution SDK once and reports launches to it.
 */
public class AppsFlyerHelper {

    private static AppsFlyerHelper appsFlyerHelper;
    /**
     * Set after the first init so later calls skip it.
     */
    private boolean initialized;

    public static synchronized AppsFlyerHelper getAppsFlyerHelper() {
        if (appsFlyerHelper == null) {
            appsFlyerHelper = new AppsFlyerHelper();
        }
        return appsFlyerHelper;
    }

    public void checkForInit() {
        if (!initialized) {
            AppsFlyerLib.getInstance().init("", null);
            initialized = true;
        }
    }

    public void trackLaunch(Context context) {
        AppsFlyerLib.getInstance().start(context);
    }
}
