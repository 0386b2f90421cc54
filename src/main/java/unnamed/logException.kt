package unnamed

/** Logs a failure under the tag; extra, when given, is added to the message. */
fun logException(message: String, e: Throwable, logger: AppLogger?, tag: String, extra: Any?) {
    logger?.error(tag, message + e.message + (extra?.let { " ($it)" } ?: ""), e)
}
