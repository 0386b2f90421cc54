package unnamed

/** A theory category: its chapters in order. */
data class TheoryCategory(val id: String? = null, val name: String? = null, val chapters: List<TheoryChapter> = emptyList())
