/*
 * Builds Bundles of String entries: bundleOf starts from newBundleWithString for the first pair,
 * then adds the second.
 */
package shared.util.bundle.helpers;

import android.os.Bundle;

public final class BundleHelpers {

    private BundleHelpers() {
    }

    public static Bundle newBundleWithString(String key, String value) {
        final Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        final Bundle bundle = newBundleWithString(key1, value1);
        // If key2 equals key1, this put replaces value1, leaving a single entry.
        bundle.putString(key2, value2);
        return bundle;
    }
}
