package unnamed

object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = ErrorReporter.fail(message)
}
