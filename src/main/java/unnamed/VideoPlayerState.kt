package unnamed

/**
 * The playing page's state, kept by the screen's view model: which video plays (positions are
 * saved for it) and whether its player is ready.
 */
class VideoPlayerState {
    var videoId: String? = null
    var playbackAvailable: Boolean = false
}
