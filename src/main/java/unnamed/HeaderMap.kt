package unnamed

/** The HTTP headers of a media request. */
class HeaderMap(val headers: Map<String, String>) {
    companion object {
        @JvmField
        val EMPTY = HeaderMap(emptyMap())
    }
}
