package unnamed

/**
 * Passes an error, its message, tag and extra data to ErrorReporter.report.
 */
object ErrorLogger {
    @JvmStatic
    fun log(message: String, error: Exception, logger: Logger, tag: String, extra: Any?) =
        ErrorReporter.report(message, error, logger, tag, extra)
}
