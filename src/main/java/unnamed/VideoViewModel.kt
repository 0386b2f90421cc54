package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.ui.theory.video.model.PlayerMode
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The video screen's state: the videos of its pager (from the arguments, kept across process
 * death), the title, the player state and the chapters around the playing video, which the
 * automatic next video is taken from.
 */
class VideoViewModel(private val handle: SavedStateHandle, val repository: VideoRepository) : ViewModel() {

    val source: String = handle[VideoArgs.KEY_SOURCE] ?: THEORY

    val presentationContext: VideoPresentationContext =
        handle[VideoArgs.KEY_PRESENTATION_CONTEXT] ?: VideoPresentationContext.DEFAULT

    val fromPreview: Boolean = handle[VideoArgs.KEY_FROM_PREVIEW] ?: false

    val playerState = VideoPlayerState()

    var fullscreen: Boolean = false

    var isInitialVideo: Boolean = true

    var playbackAvailable: Boolean
        get() = playerState.playbackAvailable
        set(value) {
            playerState.playbackAvailable = value
        }

    /** Viewing time of this screen's earlier videos, in seconds. */
    var totalViewTime: Int = 0

    /**
     * Listed ids become videos to be loaded by their pages, from the tapped position on; a single
     * item id becomes one such video.
     */
    var items: List<VideoData>
        get() = handle.get<ArrayList<VideoData>>(KEY_ITEMS) ?: initialItems().also { items = it }
        set(value) {
            handle[KEY_ITEMS] = ArrayList(value)
        }

    var title: String
        get() = handle[KEY_SCREEN_TITLE] ?: (handle[VideoArgs.KEY_TITLE] ?: items.firstOrNull()?.videoTitle ?: "")
        set(value) {
            handle[KEY_SCREEN_TITLE] = value
        }

    var chapters: List<TheoryChapter> = emptyList()
        private set

    val autoPlay: Boolean
        get() = PlayerModes.current() == PlayerMode.AUTOPLAY

    /** Pages retry a failed stream once the device is online again. */
    fun trackConnectivity(): Boolean = true

    /** Loads the chapters of the playing video's category; on failure the chapters stay as they were. */
    suspend fun loadCurrentCategory() {
        val videoId = playerState.videoId ?: items.firstOrNull()?.videoId ?: return
        try {
            chapters = withContext(Dispatchers.IO) { repository.loadChapters(videoId) }
        } catch (e: Exception) {
            logError("loadCurrentCategory() -> error: ", e, App.getApp().logger, TAG, videoId)
        }
    }

    /** Saves the position (in milliseconds) of the playing video. */
    suspend fun savePlaybackPosition(position: Int) {
        val videoId = playerState.videoId ?: return
        withContext(Dispatchers.IO) { repository.savePlayback(videoId, false, position.toLong()) }
    }

    private fun initialItems(): List<VideoData> {
        handle.get<ArrayList<VideoData>>(VideoArgs.KEY_VIDEOS)?.let { return it }
        val ids = handle.get<ArrayList<String>>(VideoArgs.KEY_VIDEO_IDS)
            ?: listOfNotNull(handle.get<String>(VideoArgs.KEY_ITEM_ID))
        val position = (handle.get<Int>(VideoArgs.KEY_START_POSITION) ?: 0).coerceIn(0, maxOf(ids.size - 1, 0))
        return ids.drop(position).map { VideoData(videoId = it, source = source) }
    }

    private companion object {
        const val THEORY = "theory"
        const val TAG = "VideoViewModel"
        const val KEY_ITEMS = "video_items"
        const val KEY_SCREEN_TITLE = "video_title"
    }
}
