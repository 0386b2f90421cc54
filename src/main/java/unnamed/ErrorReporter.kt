package unnamed

import air.com.musclemotion.App

/** A view binding whose layout lacks a required view: failed, or reported. */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    /** Reports a missing view without failing: the screen goes on without its binding. */
    @JvmStatic
    fun reportError(message: String) = App.logToCrashlytics(IllegalStateException(message))
}
