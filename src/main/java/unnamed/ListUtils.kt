package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.toList()
}
