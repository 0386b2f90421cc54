package unnamed

object IterableText {
    /** The items joined with [separator], between [prefix] and [postfix] (none when null). */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: String,
        prefix: String?,
        postfix: String?,
        transform: ((Any?) -> CharSequence)?,
    ): String = items.joinToString(separator, prefix.orEmpty(), postfix.orEmpty(), transform = transform)
}
