package unnamed

/** Where an inline preview stopped, as its host stores it. */
data class VideoModel(
    val durationMs: Long,
    val lastPosition: Long,
    val lastDuration: Long,
    val completed: Boolean,
    val updatedAt: Long,
)
