package unnamed

/**
 * Passes an error, its message, tag and data on to logError.
 */
object ErrorLogs {
    @JvmStatic
    fun report(message: String, error: Exception, logger: Logger, tag: String, data: Any?) = logError(message, error, logger, tag, data)
}
