package unnamed

/** Fails a view binding whose layout lacks a required view. */
object ErrorUtils {
    @JvmStatic
    fun fail(message: String): Unit = ErrorReporter.fail(message)

    @JvmStatic
    fun throwNullPointerException(message: String): Nothing = ErrorReporter.fail(message)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = ErrorReporter.fail(message)
}
