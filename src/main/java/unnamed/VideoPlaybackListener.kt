package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData

/** What a player page reports to the screen hosting it. */
interface VideoPlaybackListener {
    fun onDismiss()
    fun onPlaybackPositionChanged(position: Int)
    fun playNextVideo()
    fun onVideoChanged(data: VideoData)
    fun onVisibilityChanged(visible: Boolean)
}
