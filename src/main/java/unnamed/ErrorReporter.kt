package unnamed

/** Fails a view binding whose layout lacks a required view. */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun report(message: String): Nothing = fail(message)
}
