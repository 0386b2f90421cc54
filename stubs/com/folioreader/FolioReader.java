// Stand-in for FolioReader (com.folioreader, not served): makes the reader fragment for a book
// file with the settings given last.
package com.folioreader;

import com.folioreader.ui.fragment.FolioFragment;

public class FolioReader {

    private static FolioReader instance;
    private Config config = new Config();

    public static synchronized FolioReader get() {
        if (instance == null) {
            instance = new FolioReader();
        }
        return instance;
    }

    /**
     * With overrideConfig false a config already set is kept.
     */
    public FolioReader setConfig(Config config, boolean overrideConfig) {
        if (overrideConfig || this.config == null) {
            this.config = config;
        }
        return this;
    }

    /**
     * The stand-in shows the whole document at once, so it always opens at its start whatever
     * the position asked for.
     */
    public FolioFragment createBookFragment(String path, int position) {
        return FolioFragment.newInstance(path, config.getThemeColorRes(), config.isNightMode());
    }
}
