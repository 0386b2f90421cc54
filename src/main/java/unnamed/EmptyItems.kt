package unnamed

/** An empty list. */
object EmptyItems : List<Nothing> by emptyList()
