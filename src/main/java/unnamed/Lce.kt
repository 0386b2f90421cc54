package unnamed

/** The state of a request: loading, its result, or an error that can be retried. */
sealed class Lce<out T> {
    object Loading : Lce<Nothing>()
    data class Content<out T>(val data: T) : Lce<T>()
    class Error(val retry: () -> Unit) : Lce<Nothing>()
}
