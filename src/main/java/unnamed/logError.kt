package unnamed

/** Logs a failure with its context (the value it concerned, when there is one). */
fun logError(message: String, error: Exception, logger: Logger, tag: String, data: Any?) {
    logger.error(tag, if (data == null) message else "$message[$data]", error)
}
