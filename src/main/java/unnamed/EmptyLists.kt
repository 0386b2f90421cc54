package unnamed

/** The empty list. */
object EmptyLists : List<Any?> by emptyList()
