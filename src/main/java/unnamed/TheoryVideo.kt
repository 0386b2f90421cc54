package unnamed

/** A theory video as the server describes it. */
data class TheoryVideo(
    val id: String = "",
    val title: String? = null,
    val videoUrl: String? = null,
    val thumbnailUrl: String? = null,
    val description: String? = null,
    val categoryName: String? = null,
    val subcategoryName: String? = null,
    val transcriptUrl: String? = null,
    val previewUrl: String? = null,
    val isPaid: Boolean = false,
)
