package unnamed

/** A saved playback position of one video, in milliseconds. */
data class Playback(val videoId: String, val position: Long) {
    val positionMs: Long get() = position
}
