package unnamed

/** The screen hosting inline previews: keeps their progress and tells the user when a video has no sound. */
interface VideoPreviewHost {
    fun getPlaybackRecord(videoId: String, isSilent: Boolean): PlaybackRecord?

    fun showNoSoundMessage()

    fun updateVideo(videoId: String, video: VideoModel?, isSilent: Boolean)
}
