package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData

/** A screen whose player pages report to it (the exercise details). */
interface VideoPlayerController {
    val isPlayerEnabled: Boolean
    val playbackState: PlaybackState
    var fullscreen: Boolean
    fun onVideoChanged(data: VideoData)
    fun onScreenVisible()
    fun selectVideoAt(position: Int)
}
