package unnamed

/** Fails a view binding whose layout lacks a required view; reports errors to the app's log. */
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
}
