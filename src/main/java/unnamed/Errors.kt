package unnamed

/**
 * Both methods throw ErrorReporter's NullPointerException carrying the given message.
 */
object Errors {
    @JvmStatic
    fun raise(message: String): Nothing = ErrorReporter.fail(message)
    @JvmStatic
    fun fail(message: String): Nothing = ErrorReporter.fail(message)
}
