package unnamed

/** A video event of the theory screens: the video, its chapter or topic, and whether it is locked. */
data class VideoEventData(
    val videoId: String?,
    val chapterId: String?,
    val isLocked: Boolean,
    val videoTitle: String?,
    val topic: String?,
)
