package unnamed

/** Fails a view binding whose layout lacks a required view. */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportError(message: String): Unit = fail(message)
}
