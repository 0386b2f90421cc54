package unnamed

/** A kind of item the search can be narrowed to. */
data class Topic(val id: Int, val name: String)
