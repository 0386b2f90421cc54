package unnamed

/** A section of a theory chapter and its videos. */
data class TheorySection(val title: String? = null, val videos: List<TheoryVideo> = emptyList())
