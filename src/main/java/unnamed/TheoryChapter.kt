package unnamed

/** A chapter of a theory category. */
data class TheoryChapter(val title: String? = null, val sections: List<TheorySection> = emptyList())
