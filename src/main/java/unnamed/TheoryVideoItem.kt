package unnamed

/** A theory video that widens an exercise's subject ("expand your knowledge"). */
data class TheoryVideoItem(
    val videoId: String? = null,
    val title: String? = null,
    val videoUrl: String? = null,
    val label: String? = null,
    val description: String? = null,
    val previewUrl: String? = null,
    val itemId: String = "",
)
