/*
 * Every level method forwards to the one abstract log, so an implementer writes only log; d and
 * debug always pass a null throwable.
 */
package unnamed

/** The app's logger, as the new screens call it. */
interface Logger {
    fun log(tag: String, message: String, throwable: Throwable? = null)
    fun d(tag: String, message: String) = log(tag, message, null)
    fun debug(tag: String, message: String) = log(tag, message, null)
    fun info(tag: String, message: String, throwable: Throwable? = null) = log(tag, message, throwable)
    fun error(tag: String, message: String, throwable: Throwable? = null) = log(tag, message, throwable)
}
