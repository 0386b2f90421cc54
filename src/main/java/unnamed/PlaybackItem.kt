package unnamed

/** A playback that has just started, with what analytics reports about it. */
data class PlaybackItem(
    val source: String?,
    val video: Video,
    val section: String?,
    val itemId: String?,
    val itemTitle: String?,
    val itemType: String?,
    val parentId: String?,
    val parentTitle: String?,
    val sourceId: String?,
    val sourceTitle: String?,
) {
    /** The played video: its length and where playback started. */
    data class Video(val durationMs: Long, val startPosition: Long)
}
