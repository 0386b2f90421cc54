// Stand-in for the AppsFlyer SDK (not served): remembers its key and counts the launches reported.
package com.appsflyer;

import android.content.Context;

public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String devKey;
    private int launches;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        launches++;
    }
}
