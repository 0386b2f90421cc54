// Stand-in for the Mixpanel session replay SDK (not served): the one member the app reads, under
// its obfuscated name. Null while no replay is recording, which is always the case here.
package com.mixpanel.android.sessionreplay;

public final class c {
    /** The running session replay, or null when none records. */
    public static Object b;

    private c() {
    }
}
