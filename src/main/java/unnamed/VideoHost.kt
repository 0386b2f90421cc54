package unnamed

/** The video screen as its player pages see it: fullscreen state, orientation and toolbar. */
interface VideoHost {
    var isFullscreen: Boolean
    val enabled: Boolean
    fun startOrientationTracking()
    fun playerState(): VideoPlayerState
    fun setToolbarVisible(visible: Boolean)
}
