package unnamed

/**
 * Where a preview stands: its position ([wrappedPositionMs] inside a looping clip, [rawPositionMs]
 * on the preview's own time line), the start it was given, the time watched and its length.
 * [muted] is null while the preview is not active.
 */
data class PreviewPlaybackState(
    @JvmField val positionMs: Long,
    @JvmField val muted: Boolean?,
    @JvmField val startPositionMs: Long?,
    @JvmField val wrappedPositionMs: Long,
    @JvmField val rawPositionMs: Long,
    @JvmField val watchedTimeMs: Long,
    @JvmField val durationMs: Long,
)
