package unnamed

import air.com.musclemotion.App

/** A view binding whose layout lacks a required view: failed, or reported; errors go to the app's log. */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun report(message: String): Nothing = fail(message)
    /** Logs [error] with [message] under [tag]; [extra] is added to the line when given. */
    @JvmStatic
    fun report(message: String, error: Exception, logger: Logger, tag: String, extra: Any?) {
        logger.error(tag, message + (extra?.let { " $it" } ?: ""), error)
    }
    /** Reports a missing view without failing: the screen goes on without its binding. */
    @JvmStatic
    fun reportError(message: String) = App.logToCrashlytics(IllegalStateException(message))
}
