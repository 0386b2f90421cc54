package unnamed

/** Fails on a value a `when` over a closed set does not cover. */
object ErrorHandler {
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException("Unexpected value")
}
