package unnamed

object SetUtils {
    @JvmStatic
    fun <T> setOf(items: Array<T>): Set<T> = items.toSet()
}
