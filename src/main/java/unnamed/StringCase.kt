package unnamed

object StringCase {
    @JvmStatic
    fun capitalize(text: String): String = capitalizeFirst(text)
}
