/*
 * Static pass-throughs to android.util.Log at debug, info, warning and error levels, using the
 * caller's tag and message unchanged.
 */
package air.com.musclemotion.common;

import android.util.Log;

/**
 * Log wrapper used by the older screens and the application class.
 */
public final class Logger {

    /**
     * Private so the class is used only through its static methods and is never instantiated.
     */
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
