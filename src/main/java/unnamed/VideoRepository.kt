package unnamed

import air.com.musclemotion.network.api.VideoApiManager
import android.content.SharedPreferences

/**
 * Videos from the server, the user's access to paid ones and the saved playback positions
 * (on the device, per video; exercise videos apart from theory ones).
 */
class VideoRepository(private val api: VideoApiManager, private val preferences: SharedPreferences) {

    fun isSubscribed(): Boolean = preferences.getBoolean("sp_premium", false)

    fun hasFullAccess(): Boolean = isSubscribed()

    fun getPlayback(videoId: String, isExercise: Boolean): Playback? {
        val key = playbackKey(videoId, isExercise)
        return if (preferences.contains(key)) Playback(videoId, preferences.getLong(key, 0L)) else null
    }

    fun getProgress(videoId: String, isExercise: Boolean): Playback? = getPlayback(videoId, isExercise)

    fun savePlayback(videoId: String, isExercise: Boolean, position: Long) {
        preferences.edit().putLong(playbackKey(videoId, isExercise), position).apply()
    }

    /** Blocking: call off the main thread. */
    fun loadVideo(videoId: String): TheoryVideo = api.getVideo(videoId).blockingGet()

    /** Blocking: the chapters of the category holding the video. */
    fun loadChapters(videoId: String): List<TheoryChapter> = api.getCategory(videoId).blockingGet().chapters

    private fun playbackKey(videoId: String, isExercise: Boolean) =
        (if (isExercise) "sp_playback_exercise_" else "sp_playback_theory_") + videoId
}
