package unnamed

object NullChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
