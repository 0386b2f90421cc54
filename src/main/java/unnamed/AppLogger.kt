package unnamed

import android.util.Log

/** Writes the app log to logcat; an entry with a throwable is an error. */
class AppLogger : Logger {
    override fun log(tag: String, message: String, throwable: Throwable?) {
        if (throwable == null) Log.d(tag, message) else Log.e(tag, message, throwable)
    }
}
