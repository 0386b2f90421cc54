package unnamed

/** An exercise listed on another one's details: opens its own details when it has a details key. */
data class ExerciseItem(
    val detailsKey: String? = null,
    val id: String = "",
    val exerciseId: String? = null,
    val name: String = "",
    val category: String? = null,
    val subcategory: String? = null,
    val previewUrl: String? = null,
    val videoId: String? = null,
    val videoLabel: String? = null,
    val videoDescription: String? = null,
)
