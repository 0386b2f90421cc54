package unnamed

/** The stored progress of a video. */
data class PlaybackRecord(
    val lastPosition: Long,
    val lastDuration: Long,
    val completed: Boolean,
    val updatedAt: Long,
)
