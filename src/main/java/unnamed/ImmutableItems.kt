package unnamed

/** A fixed list of subtitle files. */
class ImmutableItems private constructor(val items: List<SubtitleConfig>) {
    companion object {
        @JvmStatic
        fun copyOf(items: List<*>) = ImmutableItems(items.map { it as SubtitleConfig })
    }
}
