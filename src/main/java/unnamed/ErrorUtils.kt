package unnamed

/** Fails a hand-bound layout that lacks a required view. */
object ErrorUtils {
    @JvmStatic
    fun fail(message: String): Unit = ErrorReporter.fail(message)
}
