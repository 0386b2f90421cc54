/*
 * Keeps the preview sound and subtitle flags and one JSON progress record per video in the given
 * SharedPreferences. Each write applies asynchronously.
 */
package unnamed

import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The user's video settings (sound and subtitles of inline previews) and the stored progress of each
 * video, kept apart for silent previews and playback with sound.
 */
class VideoPreferences(private val preferences: SharedPreferences) {

    /**
     * The stored flag means sound on, so muted is its negation, and with nothing stored previews
     * start muted.
     */
    fun isMuted(): Boolean = !preferences.getBoolean(KEY_AUDIO, false)

    fun setMuted(muted: Boolean) = preferences.edit().putBoolean(KEY_AUDIO, !muted).apply()

    fun areSubtitlesEnabled(): Boolean = preferences.getBoolean(KEY_SUBTITLES, false)

    fun setSubtitlesEnabled(enabled: Boolean) = preferences.edit().putBoolean(KEY_SUBTITLES, enabled).apply()

    fun getPlaybackRecord(videoId: String, isSilent: Boolean): PlaybackRecord? {
        val json = preferences.getString(recordKey(videoId, isSilent), null) ?: return null
        val entry = JSONObject(json)
        // A string that is not valid JSON or lacks a field makes JSONObject throw JSONException
        // instead of returning null.
        return PlaybackRecord(entry.getLong("position"), entry.getLong("duration"), entry.getBoolean("completed"), entry.getLong("updated_at"))
    }

    fun savePlaybackRecord(videoId: String, record: PlaybackRecord, isSilent: Boolean) {
        val entry = JSONObject()
            .put("position", record.lastPosition)
            .put("duration", record.lastDuration)
            .put("completed", record.completed)
            .put("updated_at", record.updatedAt)
        preferences.edit().putString(recordKey(videoId, isSilent), entry.toString()).apply()
    }

    /**
     * For id "abc", silent gives sp_playback_silent_abc and with sound gives sp_playback_abc, so
     * the two records never overwrite each other.
     */
    private fun recordKey(videoId: String, isSilent: Boolean) = (if (isSilent) "sp_playback_silent_" else "sp_playback_") + videoId

    companion object {
        const val KEY_AUDIO = "sp_video_preview_audio"
        const val KEY_SUBTITLES = "sp_video_preview_subtitles"
    }
}
