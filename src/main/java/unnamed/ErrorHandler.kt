package unnamed

object ErrorHandler {
    @JvmStatic
    fun fail(message: String): Nothing = ErrorReporter.fail(message)
}
