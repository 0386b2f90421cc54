// Stand-in for FolioReader's Config (com.folioreader, not served): the reader settings the app sets.
package com.folioreader;

public class Config {

    private int themeColorRes;
    private boolean nightMode;

    public Config setThemeColorRes(int colorResId) {
        themeColorRes = colorResId;
        return this;
    }

    public Config setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        return this;
    }

    /**
     * The stand-in has no text-to-speech, so there is nothing to show or hide.
     */
    public Config setShowTts(boolean showTts) {
        return this;
    }

    public int getThemeColorRes() {
        return themeColorRes;
    }

    public boolean isNightMode() {
        return nightMode;
    }
}
