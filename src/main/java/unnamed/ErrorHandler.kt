package unnamed

/** Fails a hand-bound layout that lacks a required view, or a `when` over a closed set that misses a value. */
object ErrorHandler {
    @JvmStatic
    fun fail(message: String): Nothing = ErrorReporter.fail(message)

    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException("Unexpected value")
}
