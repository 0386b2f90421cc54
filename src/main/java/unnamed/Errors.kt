package unnamed

object Errors {
    @JvmStatic
    fun raise(message: String): Nothing = ErrorReporter.fail(message)
}
